/*
 * Reads and writes StatsBody as a one-element structure whose "keys" list goes through the lazy
 * serializer in StatsBody.lazySerializers[0]. deserialize accepts only index 0 or the done signal,
 * then builds StatsBody through its mask constructor, which throws if keys never appeared.
 * serialize always writes the list.
 */
package rating;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

public final class StatsBodySerializer implements GeneratedSerializer {
    public static final StatsBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        StatsBodySerializer statsBodySerializer = new StatsBodySerializer();
        INSTANCE = statsBodySerializer;
        // The element count of 1 and the single "keys" name give index 0, the only index
        // deserialize accepts.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.StatsBody", statsBodySerializer, 1);
        classDescriptor.k("keys", false);
        descriptor = classDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) StatsBody.lazySerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = StatsBody.lazySerializers;
        List keys = null;
        int reading = 1;
        // bit mask of the fields read so far
        int seen = 0;
        // reading is an int flag that stays nonzero while elements remain and drops to 0 on the
        // done index -1.
        while (reading != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // The list read so far is passed back as the previous value when keys repeats.
                keys = (List) composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) serializers[0].getValue(), keys);
                // With only one element, seen is set to 1 rather than or-ed; an empty structure
                // leaves it at 0, and StatsBody's constructor then throws the missing-field
                // exception.
                seen = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new StatsBody(seen, keys);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StatsBody statsBody = (StatsBody) obj;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) StatsBody.lazySerializers[0].getValue(), statsBody.keys);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
