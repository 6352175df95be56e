/*
 * Converts ConnectAnswer to and from a kotlinx.serialization format as three string elements:
 * result, which is required, and other and req, which are optional and default to the empty
 * string. deserialize gathers whatever elements the decoder reports into a bitmask and leaves
 * defaulting and the required check to the ConnectAnswer constructor. serialize always writes
 * result, and writes each optional string only when the format asks for defaults or the value is
 * not empty.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConnectAnswerSerializer implements GeneratedSerializer {

    /**
     * The descriptor below refers to this instance, so it is declared before the static block.
     */
    public static final ConnectAnswerSerializer INSTANCE = new ConnectAnswerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Index 0 (result) is required. Indices 1 and 2 are marked optional, so input without them
        // still decodes.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.ConnectAnswer", INSTANCE, 3);
        classDescriptor.addElement("result", false);
        classDescriptor.addElement("other", true);
        classDescriptor.addElement("req", true);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        // A single string serializer is reused for all three elements, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // one bit per element that was read
        int seen = 0;
        String req = null;
        String other = null;
        String result = null;
        boolean reading = true;
        // Each recognized index stores its string and sets its own bit: 1, 2 or 4. Arrival order
        // does not matter, and any index other than 0 to 2 throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                result = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                other = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                req = input.decodeStringElement(desc, 2);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For example, input holding result and req only yields seen = 5, so the constructor sets
        // other to "".
        return new ConnectAnswer(seen, result, other, req);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConnectAnswer value = (ConnectAnswer) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String result = value.result;
        String req = value.req;
        String other = value.other;
        output.encodeStringElement(desc, 0, result);
        // When defaults are not forced, other = "" is left out and a reader restores it as ""
        // because bit 2 stays clear. Any other value is written.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(other, "")) {
            output.encodeStringElement(desc, 1, other);
        }
        // The same rule applies to req at index 2.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(req, "")) {
            output.encodeStringElement(desc, 2, req);
        }
        output.endStructure(desc);
    }
}
