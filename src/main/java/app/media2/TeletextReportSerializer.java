package app.media2;

/**
 * Serializer for ServerClient.TeletextReport with three string fields; indices 0, 1 and 2 must
 * stay in the same order in the descriptor, a(), b() and c().
 */
public final class TeletextReportSerializer implements xa.z_2 {
    public static final TeletextReportSerializer instance;
    private static final va.d_2 descriptor;

    static {
        instance = new TeletextReportSerializer();
        // The final 3 is the field count and must match the three names registered below.
        final xa.s0_2 local = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.TeletextReport", TeletextReportSerializer.instance, 3);
        local.k("channel", false);
        local.k("channelName", false);
        local.k("url", false);
        descriptor = local;
    }

    @Override
    public final ta.a_2[] a() {
        final xa.c1_2 string = xa.c1_2.a;
        return new ta.a_2[] { string, string, string };
    }

    @Override
    public final Object b(final wa.b_2 decoder) {
        final va.d_2 descriptor2 = descriptor;
        final wa.a_2 composite = decoder.h(descriptor2);
        // Bits 0x1, 0x2 and 0x4 record that channel, channelName and url were read; the mask goes
        // to the report constructor along with the values.
        int mask = 0;
        String channel = null;
        String channelName = null;
        String url = null;

        boolean reading = true;
        // Fields may arrive in any order; the loop ends only on index -1.
        while (reading) {
            final int c = composite.c(descriptor2);  // index
            if (c == -1) {
                reading = false;
            } else if (c == 0) {
                channel = composite.i(descriptor2, 0);
                mask |= 0x1;
            } else if (c == 1) {
                channelName = composite.i(descriptor2, 1);
                mask |= 0x2;
            } else if (c == 2) {
                url = composite.i(descriptor2, 2);
                mask |= 0x4;
            } else {
                // An index outside 0 to 2 goes to aa.c_2.b and the method returns null without
                // reaching composite.B.
                aa.c_2.b(c);
                return null;
            }
        }
        composite.B(descriptor2);
        return new ServerClient.TeletextReport(mask, channel, channelName, url);
    }

    @Override
    public final va.d_2 d() {
        return TeletextReportSerializer.descriptor;
    }

    @Override
    public final void c(final za.s_2 encoder, final Object value) {
        final ServerClient.TeletextReport obj = (ServerClient.TeletextReport) value;
        final va.d_2 descriptor = TeletextReportSerializer.descriptor;
        final za.s_2 composite = encoder.a(descriptor);
        // Written in index order, so the output follows the descriptor order.
        composite.u(descriptor, 0, obj.channel);
        composite.u(descriptor, 1, obj.channelName);
        composite.u(descriptor, 2, obj.url);
        composite.v(descriptor);
    }
}
