package rating;

import app.dispatch.ErrorLogger;
import java.util.List;

/**
 * Encodes and decodes ItemsBody under the single optional element "items" at index 0.
 */
public final class StatsAnswerSerializer implements xa.z_2 {
    public static final StatsAnswerSerializer INSTANCE = new StatsAnswerSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.StatsAnswer", INSTANCE, 1);
        serialDesc.k("items", true);
        descriptor = serialDesc;
    }

    @Override
    public final ta.a_2[] a() {
        p6.g_2[] childSerializers = ItemsBody.lazySerializers;
        return new ta.a_2[]{(ta.a_2) childSerializers[0].getValue()};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 desc = descriptor;
        wa.a_2 composite = decoder.h(desc);
        p6.g_2[] childSerializers = ItemsBody.lazySerializers;
        List items = null;
        int roughMask = 0;
        boolean go = true;
        while (go) {
            int idx = composite.c(desc);
            switch (idx) {
                case -1:
                    go = false;
                    break;
                case 0:
                    items = (List) composite.x(desc, 0, (ta.a_2) childSerializers[0].getValue(), items);
                    // roughMask ends as 1 when items was present and 0 otherwise. ItemsBody
                    // receives it unchanged.
                    roughMask |= 1;
                    break;
                default:
                    // Any index other than 0 is logged, and decoding returns null.
                    ErrorLogger.unknownIndex(idx);
                    return null;
            }
        }
        composite.B(desc);
        return new ItemsBody(roughMask, items);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        ItemsBody self = (ItemsBody) value;
        self.getClass();
        List items = self.items;
        va.d_2 desc = descriptor;
        za.s_2 output = encoder.a(desc);
        p6.g_2[] childSerializers = ItemsBody.lazySerializers;
        // items is left out when equal to q6.v_2.i, unless output.w(desc) returns true.
        if (output.w(desc) || !g7.k_2.b(items, q6.v_2.i)) {
            output.q(desc, 0, (ta.a_2) childSerializers[0].getValue(), items);
        }
        output.v(desc);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
