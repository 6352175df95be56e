package app.easy;

import app.dispatch.ErrorLogger;
import java.util.List;
import xa.c1_2;
import xa.l0_2;
import xa.s0_2;

/**
 * Serializer for EasyItem. Field index i, the i-th k() call, the i-th element of a(),
 * EasyItem.lazySerializers[i] and mask bit 1 << i all name the same field.
 */
public final class EasyItemSerializer implements xa.z_2 {
    public static final EasyItemSerializer INSTANCE = new EasyItemSerializer();

    private static final va.d_2 descriptor;

    static {
        // The count 13 must match the k() calls. key, kind, title and ref are required; the other
        // nine are optional.
        s0_2 d = new s0_2("com.talnotia.media.zap.core.easy.EasyItem", INSTANCE, 13);
        d.k("key", false);
        d.k("kind", false);
        d.k("title", false);
        d.k("ref", false);
        d.k("parts", true);
        d.k("image", true);
        d.k("description", true);
        d.k("year", true);
        d.k("entries", true);
        d.k("streams", true);
        d.k("programmes", true);
        d.k("addedAt", true);
        d.k("resolvedAt", true);
        descriptor = d;
    }

    @Override
    public ta.a_2[] a() {
        c1_2 s = c1_2.a;
        l0_2 lo = l0_2.a;
        // List fields 4, 8, 9 and 10 take their element from EasyItem.lazySerializers at the same
        // index. addedAt and resolvedAt at 11 and 12 are passed directly, not through y5.d_2.w.
        return new ta.a_2[] {
            s, s, s, s,
            (ta.a_2) EasyItem.lazySerializers[4].getValue(),
            y5.d_2.w(s), y5.d_2.w(s), y5.d_2.w(s),
            (ta.a_2) EasyItem.lazySerializers[8].getValue(),
            (ta.a_2) EasyItem.lazySerializers[9].getValue(),
            (ta.a_2) EasyItem.lazySerializers[10].getValue(),
            lo, lo,
        };
    }

    @Override
    public Object b(wa.b_2 decoder) {
        va.d_2 descriptor = this.descriptor;
        wa.a_2 dec = decoder.h(descriptor);
        int __mask = 0;
        String key = null;
        String kind = null;
        String title = null;
        String ref = null;
        List parts = null;
        String image = null;
        String description = null;
        String year = null;
        List entries = null;
        List streams = null;
        List programmes = null;
        // These start at 0, the same value the constructor uses when the bit is unset.
        long addedAt = 0L;
        long resolvedAt = 0L;
        boolean loop = true;
        while (loop) {
            int idx = dec.c(descriptor);
            switch (idx) {
                case -1: loop = false; break;
                case 0:
                    key = dec.i(descriptor, 0);
                    __mask |= 0x1;
                    break;
                case 1:
                    kind = dec.i(descriptor, 1);
                    __mask |= 0x2;
                    break;
                case 2:
                    title = dec.i(descriptor, 2);
                    __mask |= 0x4;
                    break;
                case 3:
                    ref = dec.i(descriptor, 3);
                    __mask |= 0x8;
                    break;
                case 4:
                    // The lazySerializers index must stay equal to the case index.
                    parts = (List) dec.x(descriptor, 4, (ta.a_2) EasyItem.lazySerializers[4].getValue(), parts);
                    __mask |= 0x10;
                    break;
                case 5:
                    image = (String) dec.n(descriptor, 5, c1_2.a, image);
                    __mask |= 0x20;
                    break;
                case 6:
                    description = (String) dec.n(descriptor, 6, c1_2.a, description);
                    __mask |= 0x40;
                    break;
                case 7:
                    year = (String) dec.n(descriptor, 7, c1_2.a, year);
                    __mask |= 0x80;
                    break;
                case 8:
                    entries = (List) dec.x(descriptor, 8, (ta.a_2) EasyItem.lazySerializers[8].getValue(), entries);
                    __mask |= 0x100;
                    break;
                case 9:
                    streams = (List) dec.x(descriptor, 9, (ta.a_2) EasyItem.lazySerializers[9].getValue(), streams);
                    __mask |= 0x200;
                    break;
                case 10:
                    programmes = (List) dec.x(descriptor, 10, (ta.a_2) EasyItem.lazySerializers[10].getValue(), programmes);
                    __mask |= 0x400;
                    break;
                case 11:
                    addedAt = dec.a(descriptor, 11);
                    __mask |= 0x800;
                    break;
                case 12:
                    resolvedAt = dec.a(descriptor, 12);
                    __mask |= 0x1000;
                    break;
                default:
                    // An unknown index is reported and null is returned. No item is built and
                    // dec.B is not called.
                    ErrorLogger.onUnknownIndex(idx);
                    return null;
            }
        }
        dec.B(descriptor);
        // The constructor rejects a mask lacking any of 0xf, the four required strings.
        return new EasyItem(__mask, key, kind, title, ref, parts, image, description, year, entries, streams, programmes, addedAt, resolvedAt);
    }

    @Override
    public void c(za.s_2 encoder, Object value_) {
        EasyItem value = (EasyItem) value_;
        final String key = value.key;
        String kind = value.kind;
        String title = value.title;
        String ref = value.ref;
        List parts = value.parts;
        String image = value.image;
        String description = value.description;
        String year = value.year;
        List entries = value.entries;
        List streams = value.streams;
        List programmes = value.programmes;
        long addedAt = value.addedAt;
        long resolvedAt = value.resolvedAt;
        va.d_2 d = descriptor;
        za.s_2 enc = encoder.a(d);
        enc.u(d, 0, key);
        enc.u(d, 1, kind);
        enc.u(d, 2, title);
        enc.u(d, 3, ref);
        // A field is skipped only when it equals the default the constructor gives it when absent:
        // parts against a.a_2.G("all"), the lists against q6.v_2.i, the longs against 0. Changing
        // one default without the other changes what a round trip yields.
        if (enc.w(d) || !g7.k_2.b(parts, a.a_2.G("all"))) enc.q(d, 4, (ta.a_2) EasyItem.lazySerializers[4].getValue(), parts);
        if (enc.w(d) || image != null) enc.p(d, 5, c1_2.a, image);
        if (enc.w(d) || description != null) enc.p(d, 6, c1_2.a, description);
        if (enc.w(d) || year != null) enc.p(d, 7, c1_2.a, year);
        if (enc.w(d) || !g7.k_2.b(entries, q6.v_2.i)) enc.q(d, 8, (ta.a_2) EasyItem.lazySerializers[8].getValue(), entries);
        if (enc.w(d) || !g7.k_2.b(streams, q6.v_2.i)) enc.q(d, 9, (ta.a_2) EasyItem.lazySerializers[9].getValue(), streams);
        if (enc.w(d) || !g7.k_2.b(programmes, q6.v_2.i)) enc.q(d, 10, (ta.a_2) EasyItem.lazySerializers[10].getValue(), programmes);
        // For example, addedAt 0 is not written and decodes back to 0. Any other value is written.
        if (enc.w(d) || addedAt != 0L) enc.n(d, 11, addedAt);
        if (enc.w(d) || resolvedAt != 0L) enc.n(d, 12, resolvedAt);
        enc.v(d);
    }

    @Override
    public va.d_2 d() {
        return descriptor;
    }
}
