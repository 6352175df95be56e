package rating;

import java.util.List;

/**
 * Handles SignupBody with six required elements at indexes 0 to 5: name, email, reminders, lang,
 * tz and notices.
 */
public final class SignupBodySerializer implements xa.z_2 {
    private static final va.d_2 descriptor;
    public static final SignupBodySerializer INSTANCE = new SignupBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.SignupBody", INSTANCE, 6);
        generatedClassDescriptor.k("name", false);
        generatedClassDescriptor.k("email", false);
        generatedClassDescriptor.k("reminders", false);
        generatedClassDescriptor.k("lang", false);
        generatedClassDescriptor.k("tz", false);
        generatedClassDescriptor.k("notices", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        // Only slot 5 of SignupBody.childSerializers is read, for notices. The other elements use
        // fixed serializers in index order.
        p6.g_2[] lazySerializersArr = SignupBody.childSerializers;
        return new ta.a_2[]{xa.c1_2.a, xa.c1_2.a, xa.g_2.a, xa.c1_2.a, xa.c1_2.a, (ta.a_2) lazySerializersArr[5].getValue()};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 compositeDecoder = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializersArr = SignupBody.childSerializers;
        boolean reading = true;
        // Each element sets bit 1 << index in seen. All six give 63, and a missing tz leaves 47.
        int seen = 0;
        // reminders starts false and the strings start null until their element is read.
        boolean reminders = false;
        String name = null;
        String email = null;
        String lang = null;
        String tz = null;
        List notices = null;
        while (reading) {
            int index = compositeDecoder.c(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = compositeDecoder.i(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    email = compositeDecoder.i(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    reminders = compositeDecoder.A(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    lang = compositeDecoder.i(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    tz = compositeDecoder.i(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    notices = (List) compositeDecoder.x(serialDescriptor, 5, (ta.a_2) lazySerializersArr[5].getValue(), notices);
                    seen |= 32;
                    break;
                default:
                    // Any index outside 0 to 5 goes to aa.c_2.b and the method returns null.
                    aa.c_2.b(index);
                    return null;
            }
        }
        compositeDecoder.B(serialDescriptor);
        return new SignupBody(seen, name, email, reminders, lang, tz, notices);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        SignupBody signupBody = (SignupBody) value;
        signupBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        za.s_2 compositeEncoder = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializersArr = SignupBody.childSerializers;
        // All six elements are always written in index order; none is skipped for a default.
        compositeEncoder.u(serialDescriptor, 0, signupBody.name);
        compositeEncoder.u(serialDescriptor, 1, signupBody.email);
        compositeEncoder.c(serialDescriptor, 2, signupBody.reminders);
        compositeEncoder.u(serialDescriptor, 3, signupBody.lang);
        compositeEncoder.u(serialDescriptor, 4, signupBody.tz);
        compositeEncoder.q(serialDescriptor, 5, (ta.a_2) lazySerializersArr[5].getValue(), signupBody.notices);
        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
