/*
 * Converts between an encoded structure holding one boolean element and a StatusBody. deserialize
 * reads element index 0 into a boolean and records in a bit mask whether it was seen, then hands
 * both to the StatusBody constructor. serialize writes the StatusBody's value field back as
 * element 0. getDescriptor returns the descriptor that the static block builds once, and both
 * directions use it, so the element indexes in both methods must stay in line with it.
 */
package rating;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeleteBodySerializer implements GeneratedSerializer {
    /**
     * This is the single shared instance. The static block passes it into the descriptor's
     * constructor, and static initializers run in textual order, so this field must stay declared
     * above that block.
     */
    public static final DeleteBodySerializer INSTANCE = new DeleteBodySerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.DeleteBody", INSTANCE, 1);
        serialDesc.k("keepRatings", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int running = 1;
        boolean keepRatings = false;
        // Bit 0 is set once keepRatings is read. When the element is absent the mask stays 0 and
        // keepRatings stays false.
        int seenMask = 0;
        while (running != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Index 0 is the only element, so any other index aborts decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                keepRatings = composite.decodeBooleanElement(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                running = 0;
            }
        }
        composite.endStructure(serialDescriptor);
        return new StatusBody(seenMask, keepRatings);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StatusBody statusBody = (StatusBody) value;
        statusBody.getClass();
        va.d_2 descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // Element 0 is written unconditionally, even when the value is false; there is no
        // default-skipping as in the other serializers.
        output.encodeBooleanElement(descriptor2, 0, statusBody.value);
        output.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
