/*
 * Converts MineBody to and from a structure with a single long element, since, at index 0. The
 * descriptor is built once in the static block and shared by every call. Decoding records in seen
 * whether since arrived and passes both to the MineBody constructor, which throws when since is
 * missing. Encoding always writes since.
 */
package rating;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class MineBodySerializer implements GeneratedSerializer {
    private static final va.d_2 descriptor;
    public static final MineBodySerializer INSTANCE = new MineBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.MineBody", INSTANCE, 1);
        generatedClassDescriptor.k("since", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The only entry is the long serializer for index 0.
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seen = 0;
        // Starts at 0. The seen bit, not this value, tells MineBody whether since was decoded.
        long since = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                // Any index other than 0 or -1 (done) raises UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                since = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MineBody(seen, since);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MineBody mineBody = (MineBody) value;
        // getClass() throws NullPointerException for a null value before the structure is opened.
        mineBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, mineBody.since);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
