package rating;

/**
 * Serializer for EmailBody, with two string fields: email at index 0 and lang at index 1.
 */
public final class EmailBodySerializer implements xa.z_2 {

    public static final EmailBodySerializer INSTANCE = new EmailBodySerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.EmailBody", INSTANCE, 2);
        classDescriptor.k("email", false);
        classDescriptor.k("lang", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        xa.c1_2 stringSerializer = xa.c1_2.a;
        // Both fields share the one string serializer, listed in index order.
        return new ta.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        boolean reading = true;
        // bit mask of the fields read so far
        int seen = 0;
        String email = null;
        String lang = null;
        va.d_2 serialdescriptor = descriptor;
        wa.a_2 composite = decoder.h(serialdescriptor);
        while (reading) {
            int index = composite.c(serialdescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                email = composite.i(serialdescriptor, 0);
                seen |= 1;
            } else {
                // Only indexes 0 and 1 are valid. Any other index calls aa.c_2.b and yields null.
                if (index != 1) {
                    aa.c_2.b(index);
                    return null;
                }
                lang = composite.i(serialdescriptor, 1);
                seen |= 2;
            }
        }
        composite.B(serialdescriptor);
        // seen carries bit 1 for email and bit 2 for lang. A field that is never read stays null.
        return new EmailBody(seen, email, lang);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        EmailBody value = (EmailBody) obj;
        va.d_2 serialdescriptor = descriptor;
        za.s_2 composite = encoder.a(serialdescriptor);
        // Fields are written in index order, email first and then lang.
        composite.u(serialdescriptor, 0, value.email);
        composite.u(serialdescriptor, 1, value.lang);
        composite.v(serialdescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
