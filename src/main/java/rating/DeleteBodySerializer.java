package rating;

import app.dispatch.ErrorLogger;

/**
 * The descriptor is named DeleteBody with element "keepRatings", but values are read and written
 * as StatusBody.
 */
public final class DeleteBodySerializer implements xa.z_2 {
    public static final DeleteBodySerializer INSTANCE = new DeleteBodySerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.DeleteBody", INSTANCE, 1);
        serialDesc.k("keepRatings", false);
        descriptor = serialDesc;
    }

    @Override
    public final ta.a_2[] a() {
        return new ta.a_2[]{xa.g_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 composite = decoder.h(serialDescriptor);
        int running = 1;
        boolean keepRatings = false;
        int seenMask = 0;
        // Loops until c returns -1. seenMask is 1 only if keepRatings appeared; otherwise
        // StatusBody receives 0 and false.
        while (running != 0) {
            int index = composite.c(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    // Any index other than 0 is logged, and decoding returns null.
                    ErrorLogger.unknownIndex(index);
                    return null;
                }
                keepRatings = composite.A(serialDescriptor, 0);
                seenMask |= 1;
            } else {
                running = 0;
            }
        }
        composite.B(serialDescriptor);
        return new StatusBody(seenMask, keepRatings);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        StatusBody statusBody = (StatusBody) value;
        statusBody.getClass();
        va.d_2 descriptor2 = descriptor;
        za.s_2 output = encoder.a(descriptor2);
        // The single element is always written, taken from StatusBody.ok, with no default check.
        output.c(descriptor2, 0, statusBody.ok);
        output.v(descriptor2);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
