package app.media2;

import app.dispatch.ErrorLogger;
import java.util.List;

/**
 * Reads and writes Page with two fields: total at index 0 and items at index 1. The indices used
 * in b and c must follow the order of the k calls in the static block.
 */
public final class PageSerializer implements xa.z_2 {
    public static final PageSerializer INSTANCE = new PageSerializer();

    private static final va.d_2 descriptor;

    static {
        PageSerializer pageSerializer = INSTANCE;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2(
                "com.talnotia.media.zap.core.PodcastDirectoryClient.Page", pageSerializer, 2);
        generatedClassDescriptor.k("total", true);
        generatedClassDescriptor.k("items", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        // Entries follow descriptor order. Only slot 1 of Page.serializers is used, because total
        // has a fixed entry.
        p6.g_2[] lazySerializers = Page.serializers;
        return new ta.a_2[]{
                xa.l0_2.a,
                (ta.a_2) lazySerializers[1].getValue()
        };
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 input = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializers = Page.serializers;
        boolean reading = true;
        long total = 0L;
        Object items = null;
        // Bit 1 marks total as read and bit 2 marks items. The mask is passed to Page together
        // with the values.
        int seenMask = 0;
        while (reading) {
            int index = input.c(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                total = input.a(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                items = input.x(serialDescriptor, 1, (ta.a_2) lazySerializers[1].getValue(), items);
                seenMask |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding and yields null instead of a
                // Page.
                ErrorLogger.logUnknownIndex(index);
                return null;
            }
        }
        input.B(serialDescriptor);
        return new Page(seenMask, total, (List) items);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        Page page = (Page) obj;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 output = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializers = Page.serializers;

        boolean encodeDefaults = output.w(serialDescriptor);
        long total = page.total;

        // A zero total is left out unless output.w returns true. Items follow the same rule at the
        // next check.
        if (encodeDefaults || total != 0L) {
            output.n(serialDescriptor, 0, total);
        }

        List items = page.items;

        if (output.w(serialDescriptor) || !g7.k_2.b(items, q6.v_2.i)) {
            output.q(serialDescriptor, 1, (ta.a_2) lazySerializers[1].getValue(), items);
        }

        output.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
