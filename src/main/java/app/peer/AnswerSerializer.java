package app.peer;

/**
 * Serializer for PairingAnswer, which has one field: error, at index 0. That field may be null.
 */
public final class AnswerSerializer implements xa.z_2 {
    public static final AnswerSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void c(za.s_2 encoder, Object value) {
        PairingAnswer answer = (PairingAnswer) value;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 output = encoder.a(serialDescriptor);
        String error = answer.error;
        // error is written when output.w returns true or when error is non-null. Otherwise a null
        // error is left out.
        if (output.w(serialDescriptor) || error != null) {
            output.p(serialDescriptor, 0, xa.c1_2.a, error);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final ta.a_2[] a() {
        // The wrapped entry matches the null check in c, because error may be null.
        return new ta.a_2[]{y5.d_2.w(xa.c1_2.a)};
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }

    static {
        AnswerSerializer answerSerializer = new AnswerSerializer();
        INSTANCE = answerSerializer;
        // The last argument, 1, matches the one field name registered below.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.EasyPairing.Answer", answerSerializer, 1);
        classDescriptor.k("error", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 input = decoder.h(serialDescriptor);
        String error = null;
        boolean running = true;
        // Bit set of the fields present in the input.
        int mask = 0;
        while (running) {
            int index = input.c(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 or -1 is passed to aa.c_2.b, and no answer is built.
                    aa.c_2.b(index);
                    return null;
                }
                error = (String) input.n(serialDescriptor, 0, xa.c1_2.a, error);
                // There is only field 0, so the mask is either 0 or 1.
                mask = 1;
            } else {
                running = false;
            }
        }
        input.B(serialDescriptor);
        return new PairingAnswer(error, mask);
    }
}
