/*
 * Bundles unrelated one-argument callbacks into one Function1: the kind given at construction
 * picks the switch branch that invoke runs, and each branch casts its argument to the type it
 * expects. The branches configure JSON builders and HTTP timeouts, add fixed strings to JSON
 * arrays, build a serial descriptor, label backup kinds, inspect Kotlin function parameters, and
 * transform strings or bytes. Some branches only null-check their argument and return Unit or 0. A
 * kind without its own case falls to the default branch, which parses a literal out of a string.
 */
package app.feed;

import app.backup.BackupKind;
import app.db2.SqlStatement;
import app.peer.PeerClient;
import app.peer.ServiceFactory;

import common.Fallback;

import app.i18n.CommonUtilsKt;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

import lifecycle.Disposable;

import gzip.Sink;
import io.ktor.server.application.ModuleParametersInjector;

import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KFunction;
import kotlin.reflect.KParameter;
import kotlin.text.StringsKt;

import parse.Literals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.internal.StringOpsKt;

// Groups many small single-argument functions; the kind selects which one runs.
public final class MappingFunction implements Function1 {
    public final int kind;

    /**
     * kind never changes after construction, so an instance runs the same branch on every call.
     */
    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only the kind 19 branch uses this counter.
        int count = 0;
        switch (kind) {
            // The getClass() calls in these branches only force a NullPointerException on a null
            // argument; a wrong argument type fails at the cast with ClassCastException.
            case 7:
                ((io.ktor.client.statement.HttpResponse) obj).getClass();
                return Unit.INSTANCE;
            case 28:
                String line = (String) obj;
                line.getClass();
                // The prefix test is case-sensitive, so a line starting "#ext-x-media:" gives
                // false.
                return Boolean.valueOf(StringsKt.startsWith(line, "#EXT-X-MEDIA:", false));
            case 22:
                ((Disposable) obj).getClass();
                return Unit.INSTANCE;
            case 23:
                obj.getClass();
                return Unit.INSTANCE;
            case 15:
                ModuleParametersInjector named = (ModuleParametersInjector) obj;
                named.getClass();
                // Kotlin reports no simple name for classes such as anonymous ones; "(unknown)" is
                // returned in that case.
                String maybeSimpleName = Reflection.getOrCreateKotlinClass(named.getClass()).getSimpleName();
                if (maybeSimpleName == null) {
                    maybeSimpleName = "(unknown)";
                }
                return maybeSimpleName;
            case 16:
                ((Sink) obj).getClass();
                return 0;
            case 25:
                ClassSerialDescriptorBuilder module = (ClassSerialDescriptorBuilder) obj;
                module.getClass();
                ServiceFactory provider = new ServiceFactory(28);
                // Five elements are declared in order, each reusing the descriptor at the same
                // index of JsonElementSerializer's own descriptor, so positions here match that
                // serializer's element positions.
                module.element("JsonPrimitive", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(0), CollectionsKt.emptyList(), false);
                ServiceFactory provider2 = new ServiceFactory(29);
                module.element("JsonNull", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(1), CollectionsKt.emptyList(), false);
                module.element("JsonLiteral", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(2), CollectionsKt.emptyList(), false);
                module.element("JsonObject", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(3), CollectionsKt.emptyList(), false);
                module.element("JsonArray", JsonElementSerializer.INSTANCE.getDescriptor().getElementDescriptor(4), CollectionsKt.emptyList(), false);
                return Unit.INSTANCE;
            case 8:
                io.ktor.client.plugins.HttpTimeoutConfig matcher = (io.ktor.client.plugins.HttpTimeoutConfig) obj;
                matcher.getClass();
                // Connecting may take up to 20 seconds, and a socket may wait up to 60 seconds for
                // data before the request fails.
                matcher.setConnectTimeoutMillis(20000L);
                matcher.setSocketTimeoutMillis(60000L);
                return Unit.INSTANCE;
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // Renders one object member as text: key a with JsonPrimitive 1 gives "a":1.
                // printQuoted quotes and escapes the key, and the value is written through its
                // toString.
                StringOpsKt.printQuoted(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 5:
                // Kinds 5, 3 and 4 differ only in what they append to the array: "topic"; "topic"
                // then "title"; and "channel".
                JsonArrayBuilder builder = (JsonArrayBuilder) obj;
                builder.getClass();
                JsonPrimitive primitive = JsonElementKt.JsonPrimitive("topic");
                primitive.getClass();
                builder.add(primitive);
                return Unit.INSTANCE;
            case 3:
                JsonArrayBuilder builder2 = (JsonArrayBuilder) obj;
                builder2.getClass();
                JsonPrimitive primitive2 = JsonElementKt.JsonPrimitive("topic");
                primitive2.getClass();
                builder2.add(primitive2);
                JsonPrimitive primitive3 = JsonElementKt.JsonPrimitive("title");
                primitive3.getClass();
                builder2.add(primitive3);
                return Unit.INSTANCE;
            case 4:
                JsonArrayBuilder builder3 = (JsonArrayBuilder) obj;
                builder3.getClass();
                JsonPrimitive primitive4 = JsonElementKt.JsonPrimitive("channel");
                primitive4.getClass();
                builder3.add(primitive4);
                return Unit.INSTANCE;
            case 21:
                io.ktor.client.HttpClient config = (io.ktor.client.HttpClient) obj;
                config.getClass();
                io.ktor.client.plugins.DefaultTransformKt.defaultTransformers(config);
                return Unit.INSTANCE;
            case 17:
                BackupKind backupKind = (BackupKind) obj;
                backupKind.getClass();
                // Ordinals 0 to 6 map to fixed German labels passed through formatTemplate; any
                // other ordinal reaches Fallback.fail, and the null return is reached only if that
                // call returns.
                switch (backupKind.ordinal()) {
                    case 0:
                        return CommonUtilsKt.formatTemplate("Favoriten und Merkliste");
                    case 1:
                        return CommonUtilsKt.formatTemplate("Abonnierte Podcasts");
                    case 2:
                        return CommonUtilsKt.formatTemplate("Senderplätze");
                    case 3:
                        return CommonUtilsKt.formatTemplate("Sprachen und Ausnahmen");
                    case 4:
                        return CommonUtilsKt.formatTemplate("Anzeige und Wiedergabe");
                    case 5:
                        return CommonUtilsKt.formatTemplate("Weiterschauen und Weiterhören");
                    case 6:
                        return CommonUtilsKt.formatTemplate("Eigene Videotext-Adressen");
                    default:
                        Fallback.fail();
                        return null;
                }
            case 10:
                JsonBuilder state = (JsonBuilder) obj;
                state.getClass();
                // Kinds 10, 14, 24 and 2 all ignore unknown keys. Kind 10 also encodes defaults
                // and kind 14 turns default encoding off. Kinds 10, 14 and 24 omit explicit nulls.
                state.setIgnoreUnknownKeys(true);
                state.setExplicitNulls(false);
                state.setEncodeDefaults(true);
                return Unit.INSTANCE;
            case 1:
                JsonBuilder state2 = (JsonBuilder) obj;
                state2.getClass();
                // Kind 1 only turns on lenient parsing and leaves the builder's other settings as
                // they were.
                state2.setLenient(true);
                return Unit.INSTANCE;
            case 9:
                SqlStatement statement = (SqlStatement) obj;
                statement.getClass();
                return statement.executeUpdateDelete();
            case 14:
                JsonBuilder state3 = (JsonBuilder) obj;
                state3.getClass();
                state3.setIgnoreUnknownKeys(true);
                state3.setEncodeDefaults(false);
                state3.setExplicitNulls(false);
                return Unit.INSTANCE;
            case 20:
                KCallable list = (KFunction) obj;
                list.getClass();
                // Counts every entry in getParameters, including any instance or receiver
                // parameter it reports.
                return Integer.valueOf(list.getParameters().size());
            case 19:
                KCallable list2 = (KFunction) obj;
                list2.getClass();
                for (Object parameter : list2.getParameters()) {
                    // Counts parameters that have no default value; for fun f(a: Int, b: Int = 1)
                    // the result is 1.
                    if (!((KParameter) parameter).isOptional()) {
                        count++;
                        // count can only turn negative by passing Int.MAX_VALUE;
                        // throwCountOverflow then raises instead of returning a wrapped value.
                        if (count < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(count);
            case 18:
                KCallable list3 = (KFunction) obj;
                list3.getClass();
                // A function with no parameters yields false without reading index 0.
                if (!list3.getParameters().isEmpty()) {
                    KParameter first = (KParameter) list3.getParameters().get(0);
                    first.getClass();
                    return Boolean.valueOf(io.ktor.server.engine.internal.AutoReloadUtilsKt.isApplication(first));
                }
                return Boolean.FALSE;
            case 24:
                JsonBuilder state4 = (JsonBuilder) obj;
                state4.getClass();
                state4.setIgnoreUnknownKeys(true);
                state4.setExplicitNulls(false);
                return Unit.INSTANCE;
            case 6:
                ((io.ktor.utils.io.t_2) obj).b(new IOException("Response was not delivered"));
                return Unit.INSTANCE;
            case 13:
                String value = (String) obj;
                value.getClass();
                Set set = PeerClient.ALLOWED_KINDS;
                // Kinds 13 and 12 run the same membership test against PeerClient.ALLOWED_KINDS.
                return Boolean.valueOf(set.contains(value));
            case 12:
                String value2 = (String) obj;
                value2.getClass();
                Set set2 = PeerClient.ALLOWED_KINDS;
                return Boolean.valueOf(set2.contains(value2));
            case 2:
                JsonBuilder state5 = (JsonBuilder) obj;
                state5.getClass();
                state5.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 27:
                String raw = (String) obj;
                raw.getClass();
                // Leading and trailing whitespace is removed, and an all-blank string becomes
                // empty.
                return StringsKt.trim(raw).toString();
            case 11:
                // Masking with 255 maps the signed byte into 0 to 255, so -1 becomes ff instead of
                // a negative hex string.
                int unsignedByte = ((Byte) obj).byteValue() & 255;
                ba.a_2.s(16);
                String hexString = Integer.toString(unsignedByte, 16);
                hexString.getClass();
                // Padding gives two digits: 10 yields "a", padded to "0a"; 255 yields "ff"
                // unchanged.
                return StringsKt.padStart(hexString, 2, '0');
            case 0:
                String value3 = (String) obj;
                value3.getClass();
                // Each match of HtmlText.CarriageReturnPattern becomes a space, and then both ends
                // are trimmed.
                return StringsKt.trim(HtmlText.CarriageReturnPattern.replace(value3, " ")).toString();
            default:
                String value1 = (String) obj;
                value1.getClass();
                // The text after the first ':' goes to Literals.parseLiteral; without a colon the
                // whole string goes, so "size:42" and "42" both hand it "42".
                return Literals.parseLiteral(StringsKt.substringAfter(value1, ':', value1));
        }
    }
}
