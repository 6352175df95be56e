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

import model.ByteSink;
import model.Named;

import p6.x_2;

import parse.Literals;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

// Groups many small single-argument functions; the kind selects which one runs.
public final class MappingFunction implements f7.j {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each kind casts obj to its own expected type; a mismatched argument throws
     * ClassCastException, and getClass calls throw on null.
     */
    @Override
    public final Object a(Object obj) {
        int count = 0;
        switch (kind) {
            case 7:
                ((g5.a_2) obj).getClass();
                return x_2.a;
            case 28:
                String line = (String) obj;
                line.getClass();
                // Matches HLS media rendition lines; the prefix check is case-sensitive.
                return Boolean.valueOf(ca.x_2.H0(line, "#EXT-X-MEDIA:", false));
            case 22:
                ((Disposable) obj).getClass();
                return x_2.a;
            case 23:
                obj.getClass();
                return x_2.a;
            case 15:
                Named named = (Named) obj;
                named.getClass();
                String maybeSimpleName = g7.w_2.a.b(named.getClass()).Q();
                if (maybeSimpleName == null) {
                    maybeSimpleName = "(unknown)";
                }
                return maybeSimpleName;
            case 16:
                ((ByteSink) obj).getClass();
                return 0;
            case 25:
                va.a_2 module = (va.a_2) obj;
                module.getClass();
                ServiceFactory provider = new ServiceFactory(28);
                // Serializers are registered under the names of the five JSON element types.
                va.a_2.a(module, "JsonPrimitive", new ya.t_2(provider));
                ServiceFactory provider2 = new ServiceFactory(29);
                va.a_2.a(module, "JsonNull", new ya.t_2(provider2));
                ya.r_2 provider3 = new ya.r_2(0);
                va.a_2.a(module, "JsonLiteral", new ya.t_2(provider3));
                ya.r_2 provider4 = new ya.r_2(1);
                va.a_2.a(module, "JsonObject", new ya.t_2(provider4));
                ya.r_2 provider5 = new ya.r_2(2);
                va.a_2.a(module, "JsonArray", new ya.t_2(provider5));
                return x_2.a;
            case 8:
                b5.c1_2 matcher = (b5.c1_2) obj;
                matcher.getClass();
                b5.c1_2.a(20000L);
                matcher.b = 20000L;
                b5.c1_2.a(60000L);
                matcher.c = 60000L;
                return x_2.a;
            // Produces "key:value", with the key written through za.u_2.a and the value through
            // the element's toString.
            case 26:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                za.u_2.a(sb, str);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 5:
                ya.f_2 builder = (ya.f_2) obj;
                builder.getClass();
                JsonPrimitive primitive = ya.q_2.a("topic");
                primitive.getClass();
                // Kinds 5, 3 and 4 append fixed strings to the builder's list; kind 3 adds "topic"
                // then "title".
                ArrayList parts = builder.a;
                parts.add(primitive);
                return x_2.a;
            case 3:
                ya.f_2 builder2 = (ya.f_2) obj;
                builder2.getClass();
                JsonPrimitive primitive2 = ya.q_2.a("topic");
                primitive2.getClass();
                builder2.a.add(primitive2);
                JsonPrimitive primitive3 = ya.q_2.a("title");
                primitive3.getClass();
                builder2.a.add(primitive3);
                return x_2.a;
            case 4:
                ya.f_2 builder3 = (ya.f_2) obj;
                builder3.getClass();
                JsonPrimitive primitive4 = ya.q_2.a("channel");
                primitive4.getClass();
                builder3.a.add(primitive4);
                return x_2.a;
            case 21:
                v4.b_2 config = (v4.b_2) obj;
                config.getClass();
                config.n.t(f5.e_2.s, new b5.j(3, null, 0));
                j6.e_2 registry = config.o;
                j6.h_2 key = g5.c_2.t;
                registry.t(key, new b5.k_2(config, null));
                registry.t(key, new b5.m_2(3, null, 0));
                return x_2.a;
            case 17:
                BackupKind backupKind = (BackupKind) obj;
                backupKind.getClass();
                // Labels follow enum declaration order, so reordering BackupKind changes them; an
                // ordinal past 6 reaches Fallback.fail.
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
                ya.i_2 state = (ya.i_2) obj;
                state.getClass();
                state.c = true;
                state.b = false;
                state.a = true;
                return x_2.a;
            case 1:
                ya.i_2 state2 = (ya.i_2) obj;
                state2.getClass();
                state2.d = true;
                return x_2.a;
            case 9:
                SqlStatement statement = (SqlStatement) obj;
                statement.getClass();
                return statement.execute();
            case 14:
                ya.i_2 state3 = (ya.i_2) obj;
                state3.getClass();
                state3.c = true;
                state3.a = false;
                state3.b = false;
                return x_2.a;
            case 20:
                m7.c_2 list = (m7.g_2) obj;
                list.getClass();
                return Integer.valueOf(list.h().size());
            case 19:
                m7.c_2 list2 = (m7.g_2) obj;
                list2.getClass();
                for (Object parameter : list2.h()) {
                    if (!((p7.p3_2) parameter).x()) {
                        count++;
                        // A negative count means the int has wrapped past Integer.MAX_VALUE.
                        if (count < 0) {
                            q6.n_2.e0();
                            throw null;
                        }
                    }
                }
                return Integer.valueOf(count);
            case 18:
                m7.c_2 list3 = (m7.g_2) obj;
                list3.getClass();
                // An empty list yields false instead of reading element 0.
                if (!list3.h().isEmpty()) {
                    p7.p3_2 first = (p7.p3_2) list3.h().get(0);
                    first.getClass();
                    return Boolean.valueOf(u5.a_2.c(first, u5.a_2.c));
                }
                return Boolean.FALSE;
            case 24:
                ya.i_2 state4 = (ya.i_2) obj;
                state4.getClass();
                state4.c = true;
                state4.b = false;
                return x_2.a;
            case 6:
                ((io.ktor.utils.io.t_2) obj).b(new IOException("Response was not delivered"));
                return x_2.a;
            // Kinds 13 and 12 share the same body.
            case 13:
                String value = (String) obj;
                value.getClass();
                Set set = PeerClient.ALLOWED_KINDS;
                return ba.a_2.B(value);
            case 12:
                String value2 = (String) obj;
                value2.getClass();
                Set set2 = PeerClient.ALLOWED_KINDS;
                return ba.a_2.B(value2);
            case 2:
                ya.i_2 state5 = (ya.i_2) obj;
                state5.getClass();
                state5.c = true;
                return x_2.a;
            case 27:
                String raw = (String) obj;
                raw.getClass();
                return ca.p_2.t1(raw).toString();
            case 11:
                // Example: (byte) -1 becomes 255 and "ff"; 10 becomes "a" and is padded to "0a".
                int unsignedByte = ((Byte) obj).byteValue() & 255;
                ba.a_2.s(16);
                String hexString = Integer.toString(unsignedByte, 16);
                hexString.getClass();
                return ca.p_2.Z0(hexString, 2, '0');
            case 0:
                String value3 = (String) obj;
                value3.getClass();
                // Each run matched by whitespacePattern becomes one space before trimming.
                return ca.p_2.t1(HtmlText.whitespacePattern.g(value3, " ")).toString();
            // Reached only by kinds outside 0 to 28.
            default:
                String value1 = (String) obj;
                value1.getClass();
                return Literals.parseLiteral(ca.p_2.l1(':', value1, value1));
        }
    }
}
