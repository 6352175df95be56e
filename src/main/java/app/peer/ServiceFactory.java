/*
 * Zero-argument factory whose invoke builds the one object selected by variant, so wrapping it in
 * a Lazy defers the work until first use. MediaRequest and MediaWire place such factories in their
 * serializers arrays by variant number. Most variants give kotlinx list or map serializers. The
 * others give a Ktor response pipeline, a module parameter injector, a file watch service, an
 * attribute map or serial descriptors.
 */
package app.peer;

import app.sync2.WireItemSerializer;
import java.io.IOException;
import java.nio.file.FileSystems;
import java.nio.file.WatchService;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import rating.ListItemSerializer;
import rating.MineItemSerializer;
import rating.NotifyLineSerializer;
import rating.StatsItemSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.internal.IntSerializer;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import io.ktor.util.AttributesJvmKt;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;
import kotlin.sequences.SequencesKt;

public final class ServiceFactory implements Function0 {
    // selects which value this factory produces
    public final int variant;

    public ServiceFactory(int variant) {
        this.variant = variant;
    }

    /**
     * The second argument is ignored; both constructors only store variant.
     */
    public ServiceFactory(int variant, Object unused) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Several variants give equal results: 0, 2, 5, 14, 16, 18, 19, 20, 22 and 27 all build a
        // new list-of-strings serializer, and 24 to 26 a string-to-int map serializer. Each call
        // to them creates a fresh instance.
        switch (this.variant) {
            case 0:
                // Variant 0 serves MediaWire.files; variants 3, 4 and 5 serve MediaRequest's
                // files, children and attachments.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 1:
                return new ArrayListSerializer(WireItemSerializer.INSTANCE);
            case 2:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 3:
                return new ArrayListSerializer(WireItemSerializer.INSTANCE);
            case 4:
                return new ArrayListSerializer(MediaWireSerializer.instance);
            case 5:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(RemoteMarkSerializer.INSTANCE);
            case 8:
                return new io.ktor.server.response.ApplicationSendPipeline();
            case 9: {
                Iterator it;
                try {
                    // Any failure while getting the candidate iterator is rethrown as
                    // ServiceConfigurationError with the same message and cause.
                    it = Arrays.asList(new io.ktor.server.application.ModuleParametersInjector[0]).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                it.getClass();
                // How the choice below works: no candidate gives the disabled injector, exactly
                // one gives that injector, and two or more throw IllegalStateException listing
                // them joined by commas.
                List found = SequencesKt.toList(SequencesKt.asSequence(it));
                int size = found.size();
                if (size == 0) {
                    return io.ktor.server.application.ModuleParametersInjector.Companion.getDisabled$ktor_server_core();
                }
                if (size != 1) {
                    throw new IllegalStateException("Multiple injectors found: ".concat(CollectionsKt.joinToString(found, ", ", "", "", -1, "...", new n3.e_2(15))));
                }
                return (io.ktor.server.application.ModuleParametersInjector) CollectionsKt.single(found);
            }
            case 10:
                // Stays null when the platform lacks the classes for file watching
                // (NoClassDefFoundError), so this variant returns null instead of failing.
                WatchService watchService = null;
                try {
                    watchService = FileSystems.getDefault().newWatchService();
                } catch (NoClassDefFoundError unused) {
                } catch (IOException e) {
                    // passed on unchanged, without being declared
                    throw ServiceFactory.<RuntimeException>sneakyThrow(e);
                }
                return watchService;
            case 11:
                return AttributesJvmKt.Attributes(true);
            case 12:
                // Builds an object-kind descriptor named kotlin.Unit with no type parameters;
                // because the kind is OBJECT, not CLASS, and the name is not blank, the
                // SerialDescriptorImpl branch is the one taken.
                StructureKind serialKind = StructureKind.OBJECT.INSTANCE;
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (!StringsKt.isBlank("kotlin.Unit")) {
                    if (!serialKind.equals(StructureKind.CLASS.INSTANCE)) {
                        ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                        // The element count comes from a fresh builder with nothing added, so it
                        // is 0.
                        return new SerialDescriptorImpl("kotlin.Unit", serialKind, builder.getElementNames$org_jetbrains_kotlinx_kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
                    }
                    s7.g_2.h("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                s7.g_2.h("Blank serial names are prohibited");
                return null;
            case 13:
                return new ArrayListSerializer(ListItemSerializer.INSTANCE);
            case 14:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 15:
                return new ArrayListSerializer(MineItemSerializer.INSTANCE);
            case 16:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 17:
                return new ArrayListSerializer(NotifyLineSerializer.INSTANCE);
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(StatsItemSerializer.INSTANCE);
            case 22:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 23:
                return new ArrayListSerializer(IntSerializer.INSTANCE);
            case 24:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
            case 25:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
            case 26:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
            case 27:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                // Variant 28 and the default return descriptors, not serializers.
                return JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            default:
                // Any variant not listed, including negatives and values above 28, gets the JSON
                // null descriptor.
                return JsonNullSerializer.INSTANCE.getDescriptor();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
