package rating;

/**
 * Serializer for NotifyLine: title at index 0, detail at 1 and the boolean ok at 2.
 */
public final class NotifyLineSerializer implements xa.z_2 {
    public static final NotifyLineSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        NotifyLineSerializer notifyLineSerializer = new NotifyLineSerializer();
        INSTANCE = notifyLineSerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.NotifyLine", notifyLineSerializer, 3);
        classDescriptor.k("title", false);
        classDescriptor.k("detail", false);
        classDescriptor.k("ok", false);
        descriptor = classDescriptor;
    }

    @Override
    public ta.a_2[] a() {
        xa.c1_2 stringSerializer = xa.c1_2.a;
        // Entries follow field index order. The two strings share one serializer.
        return new ta.a_2[]{stringSerializer, stringSerializer, xa.g_2.a};
    }

    @Override
    public Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 composite = decoder.h(serialDescriptor);
        String title = null;
        String detail = null;
        // bit mask of the fields read so far
        int seen = 0;
        // ok stays false until index 2 is read, and seen bit 4 records whether it was.
        boolean ok = false;
        boolean reading = true;
        while (reading) {
            int index = composite.c(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = composite.i(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                detail = composite.i(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Indexes above 2 call aa.c_2.b and yield null instead of a NotifyLine.
                if (index != 2) {
                    aa.c_2.b(index);
                    return null;
                }
                ok = composite.A(serialDescriptor, 2);
                seen |= 4;
            }
        }
        composite.B(serialDescriptor);
        // Bits 1, 2 and 4 of seen mark title, detail and ok, so reading all three gives 7.
        return new NotifyLine(seen, title, detail, ok);
    }

    @Override
    public void c(za.s_2 encoder, Object obj) {
        NotifyLine notifyLine = (NotifyLine) obj;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 composite = encoder.a(serialDescriptor);
        composite.u(serialDescriptor, 0, notifyLine.title);
        composite.u(serialDescriptor, 1, notifyLine.detail);
        composite.c(serialDescriptor, 2, notifyLine.ok);
        composite.v(serialDescriptor);
    }

    @Override
    public va.d_2 d() {
        return descriptor;
    }
}
