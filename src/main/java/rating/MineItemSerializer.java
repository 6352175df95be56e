package rating;

import app.dispatch.ErrorLogger;
import java.util.List;

/**
 * Serializer for MineItem. Element indices 0 to 8, fixed by the descriptor below, tie together
 * a(), b(), c() and the bit positions in the seen mask of MineItem.
 */
public final class MineItemSerializer implements xa.z_2 {
    public static final MineItemSerializer INSTANCE = new MineItemSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.MineItem", INSTANCE, 9);
        // The flag is false only for key, kind and stars. These are the elements whose bits make
        // up the required mask 11 in MineItem.
        serialDesc.k("key", false);
        serialDesc.k("kind", false);
        serialDesc.k("title", true);
        serialDesc.k("stars", false);
        serialDesc.k("tags", true);
        serialDesc.k("comment", true);
        serialDesc.k("spoiler", true);
        serialDesc.k("commentState", true);
        serialDesc.k("updatedAt", true);
        descriptor = serialDesc;
    }

    @Override
    public final ta.a_2[] a() {
        p6.g_2[] childSerializers = MineItem.childSerializers;
        xa.c1_2 stringSerializer = xa.c1_2.a;
        // Entries follow element index order. Slot 4 (tags) is the only one read from
        // MineItem.childSerializers.
        return new ta.a_2[]{stringSerializer, stringSerializer, stringSerializer, xa.f0_2.a, (ta.a_2) childSerializers[4].getValue(), stringSerializer, xa.g_2.a, stringSerializer, xa.l0_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        p6.g_2[] childSerializers = MineItem.childSerializers;
        va.d_2 desc = descriptor;
        wa.a_2 composite = decoder.h(desc);
        long updatedAt = 0;
        int stars = 0;
        boolean spoiler = false;
        String title = null;
        List tags = null;
        String comment = null;
        String commentState = null;
        String kind = null;
        String key = null;
        // Element i sets bit 1 << i. Input with only key, kind and stars yields 1 | 2 | 8 = 11,
        // the minimum MineItem accepts.
        int roughMask = 0;
        boolean go = true;
        while (go) {
            int idx = composite.c(desc);
            switch (idx) {
                case -1:
                    go = false;
                    break;
                case 0:
                    key = composite.i(desc, 0);
                    roughMask |= 1;
                    break;
                case 1:
                    kind = composite.i(desc, 1);
                    roughMask |= 2;
                    break;
                case 2:
                    title = composite.i(desc, 2);
                    roughMask |= 4;
                    break;
                case 3:
                    stars = composite.r(desc, 3);
                    roughMask |= 8;
                    break;
                case 4:
                    tags = (List) composite.x(desc, 4, (ta.a_2) childSerializers[4].getValue(), tags);
                    roughMask |= 16;
                    break;
                case 5:
                    comment = composite.i(desc, 5);
                    roughMask |= 32;
                    break;
                case 6:
                    spoiler = composite.A(desc, 6);
                    roughMask |= 64;
                    break;
                case 7:
                    commentState = composite.i(desc, 7);
                    roughMask |= 128;
                    break;
                case 8:
                    updatedAt = composite.a(desc, 8);
                    roughMask |= 256;
                    break;
                default:
                    // An index outside 0 to 8 is logged, and the whole decode returns null instead
                    // of a partial item.
                    ErrorLogger.unknownIndex(idx);
                    return null;
            }
        }
        // Reached only after c returns -1. The early null return above skips this call.
        composite.B(desc);
        return new MineItem(roughMask, key, kind, title, stars, tags, comment, spoiler, commentState, updatedAt);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        MineItem self = (MineItem) value;
        // A null value fails here with NullPointerException before anything is written.
        self.getClass();
        va.d_2 desc = descriptor;
        za.s_2 output = encoder.a(desc);
        p6.g_2[] childSerializers = MineItem.childSerializers;
        // key, kind and stars are written unconditionally, because constructing a MineItem without
        // them is rejected.
        output.u(desc, 0, self.key);
        output.u(desc, 1, self.kind);
        // optional elements are only written when they differ from their defaults
        if (output.w(desc) || !g7.k_2.b(self.title, "")) {
            output.u(desc, 2, self.title);
        }
        output.l(3, self.stars, desc);
        if (output.w(desc) || !g7.k_2.b(self.tags, q6.v_2.i)) {
            output.q(desc, 4, (ta.a_2) childSerializers[4].getValue(), self.tags);
        }
        if (output.w(desc) || !g7.k_2.b(self.comment, "")) {
            output.u(desc, 5, self.comment);
        }
        // spoiler is skipped when false and updatedAt when 0, matching the constructor's
        // fallbacks. commentState is compared with "none", not "".
        if (output.w(desc) || self.spoiler) {
            output.c(desc, 6, self.spoiler);
        }
        if (output.w(desc) || !g7.k_2.b(self.commentState, "none")) {
            output.u(desc, 7, self.commentState);
        }
        if (output.w(desc) || self.updatedAt != 0L) {
            output.n(desc, 8, self.updatedAt);
        }
        output.v(desc);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
