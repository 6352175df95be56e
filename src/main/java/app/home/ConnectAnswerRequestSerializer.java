/*
 * Converts ConnectAnswerRequest to and from any kotlinx.serialization format as a structure of two
 * required elements, req and then allow. The static block builds the descriptor once. deserialize
 * loops over the element indices the decoder reports, records each read in a bitmask and passes it
 * to the request's checking constructor. serialize writes both elements in index order every time.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConnectAnswerRequestSerializer implements GeneratedSerializer {

    /**
     * The descriptor built below refers to this instance, so it must exist before the static block
     * runs; declaring it first guarantees that.
     */
    public static final ConnectAnswerRequestSerializer INSTANCE = new ConnectAnswerRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes indices 0 and 1 used by deserialize and serialize,
        // and false marks each element as not optional.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.ConnectAnswerRequest", INSTANCE, 2);
        classDescriptor.addElement("req", false);
        classDescriptor.addElement("allow", false);
        descriptor = classDescriptor;
    }
    /**
     * Returns the element serializers in descriptor order: a string serializer for req and a
     * boolean serializer for allow.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }
    /**
     * Elements can arrive in any order. A repeated element overwrites the earlier value and leaves
     * its bit set.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        String req = null;
        boolean allow = false;
        // one bit per element that was read
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no elements are left.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                req = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                allow = input.decodeBooleanElement(desc, 1);
                seen |= 2;
            } else {
                // Any index above 1 is rejected, not skipped.
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the value is built, so a missing field is only reported
        // after all input is consumed.
        input.endStructure(desc);
        // For example, input holding only req gives seen = 1, and the constructor throws
        // MissingFieldException for allow.
        return new ConnectAnswerRequest(seen, req, allow);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectAnswerRequest value = (ConnectAnswerRequest) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String req = value.req;
        // Neither element has a default, so both are always written.
        output.encodeStringElement(desc, 0, req);
        output.encodeBooleanElement(desc, 1, value.allow);
        output.endStructure(desc);
    }
}
