package rating;

/**
 * Serializer for a single required element "key" at index 0.
 */
public final class KeyBodySerializer implements xa.z_2 {
    public static final KeyBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        KeyBodySerializer instance = new KeyBodySerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.KeyBody", instance, 1);
        classDescriptor.k("key", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        return new ta.a_2[]{xa.c1_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        boolean running = true;
        String key = null;
        int seen = 0;
        while (running) {
            int index = beginStructure.c(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    key = beginStructure.i(serialDescriptor, 0);
                    // Here seen is assigned rather than or-ed, because the only bit is 1.
                    seen = 1;
                } else {
                    // Any index other than 0 or -1 returns null before B is called.
                    aa.c_2.b(index);
                    return null;
                }
            } else {
                running = false;
            }
        }
        beginStructure.B(serialDescriptor);
        // The argument order is key then seen, the reverse of the other bodies.
        return new KeyBody(key, seen);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        KeyBody value = (KeyBody) obj;
        value.getClass();
        va.d_2 descriptor = KeyBodySerializer.descriptor;
        za.s_2 beginStructure = encoder.a(descriptor);
        // key is always written because it has no default to fall back on.
        beginStructure.u(descriptor, 0, value.key);
        beginStructure.v(descriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
