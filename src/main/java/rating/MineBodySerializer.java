package rating;

/**
 * Handles MineBody with one required long, since, at index 0.
 */
public final class MineBodySerializer implements xa.z_2 {
    private static final va.d_2 descriptor;
    public static final MineBodySerializer INSTANCE = new MineBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.MineBody", INSTANCE, 1);
        generatedClassDescriptor.k("since", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        return new ta.a_2[]{xa.l0_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 compositeDecoder = decoder.h(serialDescriptor);
        int seen = 0;
        // since stays 0 if absent. MineBody's constructor then rejects the result because bit 1 of
        // seen is clear.
        long since = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.c(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                aa.c_2.b(index);
                return null;
            } else {
                since = compositeDecoder.a(serialDescriptor, 0);
                seen = 1;
            }
        }
        compositeDecoder.B(serialDescriptor);
        return new MineBody(seen, since);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        MineBody mineBody = (MineBody) value;
        mineBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        za.s_2 compositeEncoder = encoder.a(serialDescriptor);
        // since is always written; the encoder has no default to skip.
        compositeEncoder.n(serialDescriptor, 0, mineBody.since);
        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
