/*
 * Converts AppSettings to and from kotlinx.serialization formats through one three-element
 * descriptor, built once in the static block. deserialize accepts the elements in whatever order
 * the decoder reports them and records in a bitmask which ones arrived, then passes that mask to
 * AppSettings with the fields. serialize always writes type and key and writes value only when
 * needed. childSerializers lists the element serializers in the descriptor's index order.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for AppSettings. type and key are required; value is optional and null by default.
 */
public final class AppSettingsSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it there.
     */
    public static final AppSettingsSerializer INSTANCE = new AppSettingsSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices and mask bits used below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.talnotia.media.zap.core.AppSettings", INSTANCE, 3);
        builder.addElement("type", false);
        builder.addElement("key", false);
        builder.addElement("value", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions must match the descriptor indices 0, 1 and 2; only value gets a nullable
        // serializer.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AppSettingsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String type = null;
        String key = null;
        String value = null;
        boolean reading = true;
        // Mask bits: type 1, key 2, value 4.
        int seen = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal, which stops the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                type = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                key = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                // The nullable serializer lets an explicit null be read, and that still sets bit
                // 4.
                value = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value);
                seen |= 4;
            } else {
                // Only indices 0 to 2 are valid for this three-element descriptor.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // For example, input with only type and key gives seen 3 and value null, while an explicit
        // null value gives seen 7.
        return new AppSettings(seen, type, key, value);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AppSettings settings = (AppSettings) obj;
        SerialDescriptor descriptor = AppSettingsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // type and key are required, so they are written with no default check.
        output.encodeStringElement(descriptor, 0, settings.type);
        output.encodeStringElement(descriptor, 1, settings.key);
        // A null value is left out unless defaults are to be written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || settings.value != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, settings.value);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
