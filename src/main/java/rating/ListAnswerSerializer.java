package rating;

import java.util.List;

public final class ListAnswerSerializer implements xa.z_2 {
    public static final ListAnswerSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        ListAnswerSerializer instance = new ListAnswerSerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.ListAnswer", instance, 2);
        // The serial name "total" maps to the field count. Both elements are registered with true.
        classDescriptor.k("total", true);
        classDescriptor.k("items", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        // The order must match the descriptor. The list serializer comes from slot 1 of
        // ListAnswer.childSerializers.
        return new ta.a_2[]{xa.f0_2.a, (ta.a_2) ListAnswer.childSerializers[1].getValue()};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializers = ListAnswer.childSerializers;
        boolean running = true;
        // total stays 0 and list stays null when absent, and their bits stay clear for ListAnswer
        // to handle.
        int total = 0;
        int seen = 0;
        List list = null;
        while (running) {
            int index = beginStructure.c(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                total = beginStructure.r(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than 0, 1 or -1 returns null before B is called.
                aa.c_2.b(index);
                return null;
            } else {
                list = (List) beginStructure.x(serialDescriptor, 1, (ta.a_2) lazySerializers[1].getValue(), list);
                seen |= 2;
            }
        }
        beginStructure.B(serialDescriptor);
        // The arguments go in constructor order: seen, total, list.
        return new ListAnswer(seen, total, list);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        ListAnswer value = (ListAnswer) obj;
        value.getClass();
        List list = value.items;
        int count = value.count;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 beginStructure = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializers = ListAnswer.childSerializers;
        // count is written when w holds or when it is non-zero. For example, count 0 is skipped.
        if (beginStructure.w(serialDescriptor) || count != 0) {
            beginStructure.l(0, count, serialDescriptor);
        }
        // items are skipped only when g7.k_2.b matches them with q6.v_2.i, the same value
        // StatsItem uses as its hist default.
        if (beginStructure.w(serialDescriptor) || !g7.k_2.b(list, q6.v_2.i)) {
            beginStructure.q(serialDescriptor, 1, (ta.a_2) lazySerializers[1].getValue(), list);
        }
        beginStructure.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
