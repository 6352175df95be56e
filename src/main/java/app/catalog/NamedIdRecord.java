/*
 * Converts StreamHeaders to and from any kotlinx.serialization format as a structure of two
 * optional, nullable strings. The static block builds one shared instance and one descriptor. All
 * three operations go through that descriptor, so the element indexes 0 and 1 set there are the
 * ones deserialize reads and serialize writes. Decoding takes the fields in any order and hands
 * the presence bits to the StreamHeaders constructor.
 */
package app.catalog;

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
 * Serializer of StreamHeaders. Both fields, userAgent (index 0) and referrer (index 1), are
 * optional and null by default.
 */
public final class NamedIdRecord implements GeneratedSerializer {
    public static final NamedIdRecord INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is made before the descriptor because the descriptor takes it as its
        // serializer.
        NamedIdRecord namedIdRecord = new NamedIdRecord();
        INSTANCE = namedIdRecord;
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.catalog.StreamHeaders", namedIdRecord, 2);
        // The order of addElement gives each name its index, and true marks the element optional,
        // so input without it still decodes.
        generatedClassDescriptor.addElement("userAgent", true);
        generatedClassDescriptor.addElement("referrer", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One nullable string serializer per element, in the descriptor's index order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginDecode = decoder.beginStructure(serialDescriptor);
        String userAgent = null;
        String referrer = null;
        // Bit 1 is userAgent, bit 2 referrer.
        int i = 0;
        boolean reading = true;
        while (reading) {
            // Returns the index of the next element found, or -1 when the structure is done, so
            // the fields may come in any order.
            int decodeIndex = beginDecode.decodeElementIndex(serialDescriptor);
            switch (decodeIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so a repeated key decodes
                    // again over the earlier one.
                    userAgent = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, userAgent);
                    i |= 1;
                    break;
                case 1:
                    referrer = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, referrer);
                    i |= 2;
                    break;
                default:
                    throw new UnknownFieldException(decodeIndex);
            }
        }
        // endStructure must follow the loop so the decoder can close the structure begun above.
        beginDecode.endStructure(serialDescriptor);
        // For input holding only referrer, the bits are 2 and userAgent stays null.
        return new StreamHeaders(i, userAgent, referrer);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StreamHeaders streamHeaders = (StreamHeaders) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginEncode = encoder.beginStructure(serialDescriptor);
        // A null field is skipped unless defaults are to be written.
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 0) || streamHeaders.userAgent != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, streamHeaders.userAgent);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 1) || streamHeaders.referrer != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, streamHeaders.referrer);
        }
        beginEncode.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
