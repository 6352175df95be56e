/*
 * Converts ConnectCode values to and from a kotlinx.serialization format as two required elements:
 * a string code and a long expiresAt. deserialize collects elements in whatever order the decoder
 * gives them and tracks each read in a bitmask. It then passes the values and the bitmask to the
 * ConnectCode constructor. serialize writes both elements in index order with no default handling.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConnectCodeSerializer implements GeneratedSerializer {

    public static final ConnectCodeSerializer INSTANCE = new ConnectCodeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Both elements are marked not optional, and their positions give indices 0 and 1.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.ConnectCode", INSTANCE, 2);
        classDescriptor.addElement("code", false);
        classDescriptor.addElement("expiresAt", false);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String code = null;
        boolean reading = true;
        // one bit per element that was read
        int seen = 0;
        // This stays 0 if expiresAt never arrives. Only bit 2 of seen tells an absent value apart
        // from a real 0.
        long expiresAt = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                code = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                // Any index other than 0 or 1 falls through to UnknownFieldException below.
                expiresAt = input.decodeLongElement(desc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The constructor takes expiresAt first, then code, then the bitmask, which is not the
        // element order. For example, input with only code gives seen = 1.
        return new ConnectCode(expiresAt, code, seen);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    /**
     * Both elements are written every time, so a zero expiresAt still appears in the output.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectCode value = (ConnectCode) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String code = value.code;
        output.encodeStringElement(desc, 0, code);
        output.encodeLongElement(desc, 1, value.expiresAt);
        output.endStructure(desc);
    }
}
