package rating;

import java.util.List;

/**
 * Serializer for StatsBody, whose one field, keys, is at index 0.
 */
public final class StatsBodySerializer implements xa.z_2 {
    public static final StatsBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        // INSTANCE is set before the descriptor is built, because the descriptor constructor
        // receives it.
        StatsBodySerializer statsBodySerializer = new StatsBodySerializer();
        INSTANCE = statsBodySerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.StatsBody", statsBodySerializer, 1);
        classDescriptor.k("keys", false);
        descriptor = classDescriptor;
    }

    @Override
    public ta.a_2[] a() {
        return new ta.a_2[]{(ta.a_2) StatsBody.lazySerializers[0].getValue()};
    }

    @Override
    public Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 composite = decoder.h(serialDescriptor);
        p6.g_2[] serializers = StatsBody.lazySerializers;
        List keys = null;
        int reading = 1;
        // bit mask of the fields read so far
        int seen = 0;
        while (reading != 0) {
            int index = composite.c(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // Only index 0 is valid. Any other index calls aa.c_2.b and yields null.
                if (index != 0) {
                    aa.c_2.b(index);
                    return null;
                }
                keys = (List) composite.x(serialDescriptor, 0, (ta.a_2) serializers[0].getValue(), keys);
                // Plain assignment is enough with a single field. If keys never arrives, seen
                // stays 0 and StatsBody rejects it.
                seen = 1;
            }
        }
        composite.B(serialDescriptor);
        return new StatsBody(seen, keys);
    }

    @Override
    public void c(za.s_2 encoder, Object obj) {
        StatsBody statsBody = (StatsBody) obj;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 composite = encoder.a(serialDescriptor);
        composite.q(serialDescriptor, 0, (ta.a_2) StatsBody.lazySerializers[0].getValue(), statsBody.keys);
        composite.v(serialDescriptor);
    }

    @Override
    public va.d_2 d() {
        return descriptor;
    }
}
