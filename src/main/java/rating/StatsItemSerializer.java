package rating;

import java.util.List;
import java.util.Map;

/**
 * Serializer for StatsItem with eight elements, indices 0 to 7 in the order declared below. Only
 * "key" is registered with false, and it is the only element whose bit the StatsItem constructor
 * requires.
 */
public final class StatsItemSerializer implements xa.z_2 {
    public static final StatsItemSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        StatsItemSerializer instance = new StatsItemSerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.StatsItem", instance, 8);
        classDescriptor.k("key", false);
        classDescriptor.k("count", true);
        classDescriptor.k("avg", true);
        classDescriptor.k("hist", true);
        classDescriptor.k("tags", true);
        classDescriptor.k("audio", true);
        classDescriptor.k("quality", true);
        classDescriptor.k("full", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        p6.g_2[] lazySerializers = StatsItem.lazySerializers;
        // The array order must match the descriptor indices. Only slots 3 to 6 of
        // StatsItem.lazySerializers are filled, so only those are read.
        return new ta.a_2[]{xa.c1_2.a, xa.f0_2.a, xa.r_2.a, (ta.a_2) lazySerializers[3].getValue(), (ta.a_2) lazySerializers[4].getValue(), (ta.a_2) lazySerializers[5].getValue(), (ta.a_2) lazySerializers[6].getValue(), xa.f0_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializers = StatsItem.lazySerializers;
        String key = null;
        List hist = null;
        Map tags = null;
        Map quality = null;
        Map audio = null;
        int count = 0;
        double avg = 0.0d;
        // Bit n is set when element n is decoded. For example, reading key and avg gives 1 | 4 =
        // 5. StatsItem uses these bits to pick defaults for missing elements.
        int seen = 0;
        int full = 0;
        boolean running = true;
        while (running) {
            // Every case except 6 puts the previous quality back, so only element 6 can change it.
            Map lastQuality = quality;
            int decodeElementIndex = beginStructure.c(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    quality = lastQuality;
                    break;
                case 0:
                    key = beginStructure.i(serialDescriptor, 0);
                    seen |= 1;
                    quality = lastQuality;
                    break;
                case 1:
                    count = beginStructure.r(serialDescriptor, 1);
                    seen |= 2;
                    quality = lastQuality;
                    break;
                case 2:
                    avg = beginStructure.q(serialDescriptor, 2);
                    seen |= 4;
                    quality = lastQuality;
                    break;
                case 3:
                    hist = (List) beginStructure.x(serialDescriptor, 3, (ta.a_2) lazySerializers[3].getValue(), hist);
                    seen |= 8;
                    quality = lastQuality;
                    break;
                case 4:
                    tags = (Map) beginStructure.x(serialDescriptor, 4, (ta.a_2) lazySerializers[4].getValue(), tags);
                    seen |= 16;
                    quality = lastQuality;
                    break;
                case 5:
                    audio = (Map) beginStructure.x(serialDescriptor, 5, (ta.a_2) lazySerializers[5].getValue(), audio);
                    seen |= 32;
                    quality = lastQuality;
                    break;
                case 6:
                    quality = (Map) beginStructure.x(serialDescriptor, 6, (ta.a_2) lazySerializers[6].getValue(), lastQuality);
                    seen |= 64;
                    break;
                case 7:
                    full = beginStructure.r(serialDescriptor, 7);
                    seen |= 128;
                    quality = lastQuality;
                    break;
                default:
                    // An index outside 0 to 7 stops decoding here, and B is never reached on this
                    // path.
                    aa.c_2.b(decodeElementIndex);
                    return null;
            }
        }
        // This is reached only after index -1 ends the loop.
        beginStructure.B(serialDescriptor);
        // The arguments go in constructor order, seen first. This differs from the descriptor
        // order for audio and quality.
        return new StatsItem(seen, key, count, avg, hist, tags, audio, quality, full);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        StatsItem value = (StatsItem) obj;
        value.getClass();
        va.d_2 descriptor = StatsItemSerializer.descriptor;
        za.s_2 beginStructure = encoder.a(descriptor);
        p6.g_2[] lazySerializers = StatsItem.lazySerializers;
        String key = value.key;
        int full = value.full;
        Map quality = value.quality;
        Map audio = value.audio;
        Map tags = value.tags;
        List hist = value.hist;
        double avg = value.avg;
        int count = value.count;
        // key is always written because it is the one required element.
        beginStructure.u(descriptor, 0, key);
        // count is skipped only when it equals 0, the default StatsItem restores when bit 2 is
        // missing, so nothing is lost.
        if (beginStructure.w(descriptor) || count != 0) {
            beginStructure.l(1, count, descriptor);
        }
        // Double.compare treats -0.0 as different from 0.0, so -0.0 is still written. Only +0.0
        // matches the default.
        if (beginStructure.w(descriptor) || Double.compare(avg, 0.0d) != 0) {
            beginStructure.g(descriptor, 2);
            beginStructure.f(avg);
        }
        // hist is skipped only when g7.k_2.b matches it with q6.v_2.i, the constructor default for
        // a missing bit 8.
        if (beginStructure.w(descriptor) || !g7.k_2.b(hist, q6.v_2.i)) {
            beginStructure.q(descriptor, 3, (ta.a_2) lazySerializers[3].getValue(), hist);
        }
        if (beginStructure.w(descriptor) || !g7.k_2.b(tags, q6.w_2.i)) {
            beginStructure.q(descriptor, 4, (ta.a_2) lazySerializers[4].getValue(), tags);
        }
        if (beginStructure.w(descriptor) || !g7.k_2.b(audio, q6.w_2.i)) {
            beginStructure.q(descriptor, 5, (ta.a_2) lazySerializers[5].getValue(), audio);
        }
        if (beginStructure.w(descriptor) || !g7.k_2.b(quality, q6.w_2.i)) {
            beginStructure.q(descriptor, 6, (ta.a_2) lazySerializers[6].getValue(), quality);
        }
        if (beginStructure.w(descriptor) || full != 0) {
            beginStructure.l(7, full, descriptor);
        }
        beginStructure.v(descriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
