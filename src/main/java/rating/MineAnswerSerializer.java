package rating;

import java.util.List;

/**
 * Reads and writes MineAnswer with one element, items, at index 0. Absent items decode to
 * MineAnswer's default.
 */
public final class MineAnswerSerializer implements xa.z_2 {
    private static final va.d_2 descriptor;
    public static final MineAnswerSerializer INSTANCE = new MineAnswerSerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.MineAnswer", INSTANCE, 1);
        // Only items is flagged true here, and only items gets a default when it is missing.
        generatedClassDescriptor.k("items", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        return new ta.a_2[]{(ta.a_2) MineAnswer.lazySerializers[0].getValue()};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 compositeDecoder = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializersArr = MineAnswer.lazySerializers;
        List items = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Index -1 ends the loop. Any index but 0 goes to aa.c_2.b and the method returns
            // null.
            int index = compositeDecoder.c(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    aa.c_2.b(index);
                    return null;
                }
                items = (List) compositeDecoder.x(serialDescriptor, 0, (ta.a_2) lazySerializersArr[0].getValue(), items);
                // Bit 1 of seen tells the MineAnswer constructor that items was present.
                seen = 1;
            }
        }
        compositeDecoder.B(serialDescriptor);
        return new MineAnswer(seen, items);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        MineAnswer mineAnswer = (MineAnswer) value;
        mineAnswer.getClass();
        List items = mineAnswer.items;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 compositeEncoder = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializersArr = MineAnswer.lazySerializers;
        // The list is written only when forced or when it differs from the empty default
        if (compositeEncoder.w(serialDescriptor) || !g7.k_2.b(items, q6.v_2.i)) {
            compositeEncoder.q(serialDescriptor, 0, (ta.a_2) lazySerializersArr[0].getValue(), items);
        }
        compositeEncoder.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
