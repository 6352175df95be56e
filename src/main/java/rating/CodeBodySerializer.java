/*
 * Converts a RatingKey to and from a structure that has one string element, the code, at index 0,
 * using kotlinx.serialization. The static block builds the descriptor once, and every encode and
 * decode uses it to open and close the structure. Decoding records whether the code arrived in a
 * seen mask and passes that mask to the RatingKey constructor. Encoding always writes
 * RatingKey.value at index 0.
 */
package rating;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CodeBodySerializer implements GeneratedSerializer {
    private static final va.d_2 descriptor;
    public static final CodeBodySerializer INSTANCE = new CodeBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.CodeBody", INSTANCE, 1);
        generatedClassDescriptor.k("code", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indexes: index 0 is a plain string.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String code = null;
        while (reading) {
            // -1 is CompositeDecoder.DECODE_DONE. Any index other than 0 is rejected with
            // UnknownFieldException rather than skipped.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                // If the code element appears more than once, the later value overwrites the
                // earlier one.
                code = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With no code element in the input, code stays null and seen stays 0, and RatingKey
        // receives both as they are.
        return new RatingKey(code, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RatingKey codeBody = (RatingKey) value;
        // getClass() throws NullPointerException for a null value before any structure is opened.
        codeBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, codeBody.value);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
