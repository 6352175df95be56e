/*
 * Converts PassExpiry to and from a kotlinx.serialization format as a single optional long
 * element, exp. deserialize notes in a bitmask whether exp appeared and lets the PassExpiry
 * constructor substitute 0 if it did not. serialize writes exp only when it is non-zero or when
 * the format asks for defaults.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PassExpirySerializer implements GeneratedSerializer {

    public static final PassExpirySerializer INSTANCE = new PassExpirySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.PassExpiry", INSTANCE, 1);
        // The element is optional, so an empty structure decodes without error.
        classDescriptor.addElement("exp", true);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        // This is a placeholder until exp is read; bit 1 of seen decides whether the constructor
        // uses it.
        long exp = 0;
        // one bit per element that was read
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                exp = input.decodeLongElement(desc, 0);
                // With a single element, plain assignment marks it.
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For example, input exp = 90 gives seen = 1 and exp = 90, while empty input gives seen =
        // 0 and exp = 0.
        return new PassExpiry(seen, exp);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PassExpiry value = (PassExpiry) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        long exp = value.exp;
        // exp = 0 is dropped unless defaults are forced. Reading it back yields 0 again, so no
        // value is lost.
        if (output.shouldEncodeElementDefault(desc, 0) || exp != 0) {
            output.encodeLongElement(desc, 0, exp);
        }
        output.endStructure(desc);
    }
}
