package rating;

/**
 * Handles ReportBody as two required strings: id at index 0 and reason at index 1.
 */
public final class ReportBodySerializer implements xa.z_2 {
    private static final va.d_2 descriptor;
    public static final ReportBodySerializer INSTANCE = new ReportBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.ReportBody", INSTANCE, 2);
        generatedClassDescriptor.k("id", false);
        generatedClassDescriptor.k("reason", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        // One string serializer serves both elements. The array order must match the element
        // indexes.
        xa.c1_2 stringSerializer = xa.c1_2.a;
        return new ta.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 compositeDecoder = decoder.h(serialDescriptor);
        String id = null;
        String reason = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.c(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.i(serialDescriptor, 0);
                // seen gets bit 1 for id and bit 2 for reason, so 3 means both were read.
                seen |= 1;
            } else if (index != 1) {
                aa.c_2.b(index);
                return null;
            } else {
                reason = compositeDecoder.i(serialDescriptor, 1);
                seen |= 2;
            }
        }
        compositeDecoder.B(serialDescriptor);
        return new ReportBody(seen, id, reason);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        ReportBody reportBody = (ReportBody) value;
        reportBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        za.s_2 compositeEncoder = encoder.a(serialDescriptor);
        // Both strings are always written, in index order.
        compositeEncoder.u(serialDescriptor, 0, reportBody.id);
        compositeEncoder.u(serialDescriptor, 1, reportBody.reason);
        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
