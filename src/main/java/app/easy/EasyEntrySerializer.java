package app.easy;

import app.dispatch.ErrorLogger;
import xa.c1_2;
import xa.f0_2;
import xa.l0_2;
import xa.s0_2;

/**
 * Serializer for EasyEntry. Field index i means the same field in the descriptor, in a(), in b()
 * and c(), and as mask bit 1 << i.
 */
public final class EasyEntrySerializer implements xa.z_2 {
    public static final EasyEntrySerializer INSTANCE = new EasyEntrySerializer();

    private static final va.d_2 descriptor;

    static {
        // The count 12 must equal the number of k() calls below. Their order fixes each field's
        // index, from key at 0 to description at 11.
        s0_2 d = new s0_2("com.talnotia.media.zap.core.easy.EasyEntry", INSTANCE, 12);
        d.k("key", false);
        d.k("title", false);
        d.k("url", false);
        // From here on each field passes true. These are the fields EasyEntry's mask constructor
        // sets to null when they were not read. key, title and url pass false and are required.
        d.k("season", true);
        d.k("number", true);
        d.k("image", true);
        d.k("userAgent", true);
        d.k("referrer", true);
        d.k("subtitleUrl", true);
        d.k("durationMs", true);
        d.k("date", true);
        d.k("description", true);
        descriptor = d;
    }

    @Override
    public ta.a_2[] a() {
        c1_2 s = c1_2.a;
        f0_2 i = f0_2.a;
        l0_2 lo = l0_2.a;
        // There is one element per field, in descriptor order. Reordering these without also
        // reordering the k() calls pairs fields with the wrong element.
        return new ta.a_2[] {
            s, s, s,
            y5.d_2.w(i), y5.d_2.w(i),
            y5.d_2.w(s), y5.d_2.w(s), y5.d_2.w(s), y5.d_2.w(s),
            y5.d_2.w(lo), y5.d_2.w(lo),
            y5.d_2.w(s),
        };
    }

    @Override
    public Object b(wa.b_2 decoder) {
        va.d_2 descriptor = this.descriptor;
        wa.a_2 dec = decoder.h(descriptor);
        int __mask = 0;
        String key = null;
        String title = null;
        String url = null;
        Integer season = null;
        Integer number = null;
        String image = null;
        String userAgent = null;
        String referrer = null;
        String subtitleUrl = null;
        Long durationMs = null;
        Long date = null;
        String description = null;
        boolean loop = true;
        // Fields are read in whatever order the decoder yields indices, until it returns -1.
        while (loop) {
            int idx = dec.c(descriptor);
            switch (idx) {
                case -1: loop = false; break;
                case 0:
                    key = dec.i(descriptor, 0);
                    __mask |= 0x1;
                    break;
                case 1:
                    title = dec.i(descriptor, 1);
                    __mask |= 0x2;
                    break;
                case 2:
                    url = dec.i(descriptor, 2);
                    __mask |= 0x4;
                    break;
                case 3:
                    // Each case sets bit 1 << idx, e.g. season at index 3 sets 0x8. This lets the
                    // constructor tell an absent field from one read as null.
                    season = (Integer) dec.n(descriptor, 3, f0_2.a, season);
                    __mask |= 0x8;
                    break;
                case 4:
                    number = (Integer) dec.n(descriptor, 4, f0_2.a, number);
                    __mask |= 0x10;
                    break;
                case 5:
                    image = (String) dec.n(descriptor, 5, c1_2.a, image);
                    __mask |= 0x20;
                    break;
                case 6:
                    userAgent = (String) dec.n(descriptor, 6, c1_2.a, userAgent);
                    __mask |= 0x40;
                    break;
                case 7:
                    referrer = (String) dec.n(descriptor, 7, c1_2.a, referrer);
                    __mask |= 0x80;
                    break;
                case 8:
                    subtitleUrl = (String) dec.n(descriptor, 8, c1_2.a, subtitleUrl);
                    __mask |= 0x100;
                    break;
                case 9:
                    durationMs = (Long) dec.n(descriptor, 9, l0_2.a, durationMs);
                    __mask |= 0x200;
                    break;
                case 10:
                    date = (Long) dec.n(descriptor, 10, l0_2.a, date);
                    __mask |= 0x400;
                    break;
                case 11:
                    description = (String) dec.n(descriptor, 11, c1_2.a, description);
                    __mask |= 0x800;
                    break;
                // An index outside 0..11 is reported and null is returned instead of an entry, and
                // dec.B is not called.
                default:
                    ErrorLogger.onUnknownIndex(idx);
                    return null;
            }
        }
        // Only reached after -1. The constructor then rejects a mask lacking any of 0x7 (key,
        // title, url).
        dec.B(descriptor);
        return new EasyEntry(__mask, key, title, url, season, number, image, userAgent, referrer, subtitleUrl, durationMs, date, description);
    }

    @Override
    public void c(za.s_2 encoder, Object value_) {
        EasyEntry value = (EasyEntry) value_;
        final String key = value.key;
        String title = value.title;
        String url = value.url;
        Integer season = value.season;
        Integer number = value.number;
        String image = value.image;
        String userAgent = value.userAgent;
        String referrer = value.referrer;
        String subtitleUrl = value.subtitleUrl;
        Long durationMs = value.durationMs;
        Long date = value.date;
        String description = value.description;
        va.d_2 d = descriptor;
        za.s_2 enc = encoder.a(d);
        // The three required fields are always written.
        enc.u(d, 0, key);
        enc.u(d, 1, title);
        enc.u(d, 2, url);
        // An optional field is written when it is non-null, or whenever enc.w(d) is true. A
        // skipped field decodes back to null, so the round trip keeps the same value.
        if (enc.w(d) || season != null) enc.p(d, 3, f0_2.a, season);
        if (enc.w(d) || number != null) enc.p(d, 4, f0_2.a, number);
        if (enc.w(d) || image != null) enc.p(d, 5, c1_2.a, image);
        if (enc.w(d) || userAgent != null) enc.p(d, 6, c1_2.a, userAgent);
        if (enc.w(d) || referrer != null) enc.p(d, 7, c1_2.a, referrer);
        if (enc.w(d) || subtitleUrl != null) enc.p(d, 8, c1_2.a, subtitleUrl);
        if (enc.w(d) || durationMs != null) enc.p(d, 9, l0_2.a, durationMs);
        if (enc.w(d) || date != null) enc.p(d, 10, l0_2.a, date);
        if (enc.w(d) || description != null) enc.p(d, 11, c1_2.a, description);
        // Must come after the last field write.
        enc.v(d);
    }

    @Override
    public va.d_2 d() {
        return descriptor;
    }
}
