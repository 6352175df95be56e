package rating;

/**
 * Only "ok" is required. problem and commentState default to null in OkBody.
 */
public final class OkBodySerializer implements xa.z_2 {
    public static final OkBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        OkBodySerializer instance = new OkBodySerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.OkBody", instance, 3);
        classDescriptor.k("ok", false);
        classDescriptor.k("problem", true);
        classDescriptor.k("commentState", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        xa.c1_2 stringSerializer = xa.c1_2.a;
        // The two string elements are wrapped by y5.d_2.w, which matches the null values they may
        // carry.
        return new ta.a_2[]{xa.g_2.a, y5.d_2.w(stringSerializer), y5.d_2.w(stringSerializer)};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        boolean running = true;
        boolean ok = false;
        String commentState = null;
        String problem = null;
        int seen = 0;
        while (running) {
            int index = beginStructure.c(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // Decoding ok sets bit 1, which is the one bit OkBody insists on.
                ok = beginStructure.A(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                problem = (String) beginStructure.n(serialDescriptor, 1, xa.c1_2.a, problem);
                seen |= 2;
            } else if (index != 2) {
                aa.c_2.b(index);
                return null;
            } else {
                commentState = (String) beginStructure.n(serialDescriptor, 2, xa.c1_2.a, commentState);
                seen |= 4;
            }
        }
        beginStructure.B(serialDescriptor);
        // The arguments go in constructor order: problem, commentState, then ok. This is not
        // descriptor order.
        return new OkBody(seen, problem, commentState, ok);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        OkBody value = (OkBody) obj;
        value.getClass();
        va.d_2 descriptor = OkBodySerializer.descriptor;
        za.s_2 beginStructure = encoder.a(descriptor);
        String commentState = value.commentState;
        String problem = value.problem;
        boolean ok = value.ok;
        // ok is always written because it is required.
        beginStructure.c(descriptor, 0, ok);
        // A null problem is skipped unless w holds, and OkBody restores null when bit 2 is
        // missing.
        if (beginStructure.w(descriptor) || problem != null) {
            beginStructure.p(descriptor, 1, xa.c1_2.a, problem);
        }
        if (beginStructure.w(descriptor) || commentState != null) {
            beginStructure.p(descriptor, 2, xa.c1_2.a, commentState);
        }
        beginStructure.v(descriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
