package rating;

/**
 * Handles CodeBody with one required string, code, at index 0.
 */
public final class CodeBodySerializer implements xa.z_2 {
    private static final va.d_2 descriptor;
    public static final CodeBodySerializer INSTANCE = new CodeBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.CodeBody", INSTANCE, 1);
        generatedClassDescriptor.k("code", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        return new ta.a_2[]{xa.c1_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 compositeDecoder = decoder.h(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String code = null;
        while (reading) {
            int index = compositeDecoder.c(serialDescriptor);
            // Index -1 ends the loop. Any other index but 0 returns null after aa.c_2.b.
            if (index == -1) {
                reading = false;
            } else if (index != 0) {
                aa.c_2.b(index);
                return null;
            } else {
                code = compositeDecoder.i(serialDescriptor, 0);
                seen = 1;
            }
        }
        compositeDecoder.B(serialDescriptor);
        // CodeBody takes code first and seen second, the reverse of the other bodies'
        // constructors.
        return new CodeBody(code, seen);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        CodeBody codeBody = (CodeBody) value;
        codeBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        za.s_2 compositeEncoder = encoder.a(serialDescriptor);
        // code is always written; no element is skipped.
        compositeEncoder.u(serialDescriptor, 0, codeBody.code);
        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
