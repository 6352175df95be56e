package app.media2;

/**
 * Serializer for DramaTags.Item. feed and title are registered with false and the other six with
 * true; the encoder may omit only those six.
 */
public final class DramaTagsItemSerializer implements xa.z_2 {
    public static final DramaTagsItemSerializer instance;
    private static final va.d_2 descriptor;

    static {
        instance = new DramaTagsItemSerializer();
        final xa.s0_2 local = new xa.s0_2("com.talnotia.media.zap.core.DramaTags.Item", DramaTagsItemSerializer.instance, 8);
        local.k("feed", false);
        local.k("title", false);
        local.k("author", true);
        local.k("image", true);
        local.k("description", true);
        local.k("category", true);
        local.k("lang", true);
        local.k("episodes", true);
        descriptor = local;
    }

    @Override
    public final ta.a_2[] a() {
        final xa.c1_2 s = xa.c1_2.a;
        // Order matches the field indices: two plain strings, five wrapped by y5.d_2.w, then
        // episodes with xa.f0_2.a.
        return new ta.a_2[] { s, s, y5.d_2.w(s), y5.d_2.w(s), y5.d_2.w(s), y5.d_2.w(s), y5.d_2.w(s), xa.f0_2.a };
    }

    @Override
    public final Object b(final wa.b_2 decoder) {
        final va.d_2 descriptor = DramaTagsItemSerializer.descriptor;
        final wa.a_2 h = decoder.h(descriptor);
        String feed = null;
        String title = null;
        String author = null;
        String image = null;
        String description = null;
        String category = null;
        String lang = null;
        // These starting values, null and 0, are what the item gets for any field that never
        // arrives.
        int episodes = 0;
        // Bits 1, 2, 4 and so on up to 128 follow indices 0 to 7; an item where only feed and
        // title were read gives mask 3.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            final int c = h.c(descriptor);  // index
            switch (c) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    feed = h.i(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    title = h.i(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    author = (String)h.n(descriptor, 2, xa.c1_2.a, author);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    image = (String)h.n(descriptor, 3, xa.c1_2.a, image);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    description = (String)h.n(descriptor, 4, xa.c1_2.a, description);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    category = (String)h.n(descriptor, 5, xa.c1_2.a, category);
                    mask |= 32;
                    continue;
                }
                case 6: {
                    lang = (String)h.n(descriptor, 6, xa.c1_2.a, lang);
                    mask |= 64;
                    continue;
                }
                case 7: {
                    episodes = h.r(descriptor, 7);
                    mask |= 128;
                    continue;
                }
                default: {
                    // An unknown index goes to aa.c_2.b and returns null without reaching h.B.
                    aa.c_2.b(c);
                    return null;
                }
            }
        }
        h.B(descriptor);
        return new DramaTags.Item(mask, feed, title, author, image, description, category, lang, episodes);
    }

    @Override
    public final va.d_2 d() {
        return DramaTagsItemSerializer.descriptor;
    }

    @Override
    public final void c(final za.s_2 encoder, final Object value) {
        final va.d_2 descriptor = DramaTagsItemSerializer.descriptor;
        final za.s_2 a = encoder.a(descriptor);
        final DramaTags.Item self = (DramaTags.Item)value;
        final za.s_2 encoder2 = a;
        final va.d_2 desc = descriptor;
        a.u(desc, 0, self.feed);
        encoder2.u(desc, 1, self.title);
        // Each optional field is written when w(desc) holds or when it differs from its default
        // (null, or 0 for episodes); keep these defaults in step with the ones in b().
        if (encoder2.w(desc) || self.author != null) {
            encoder2.p(desc, 2, xa.c1_2.a, self.author);
        }
        if (encoder2.w(desc) || self.image != null) {
            encoder2.p(desc, 3, xa.c1_2.a, self.image);
        }
        if (encoder2.w(desc) || self.description != null) {
            encoder2.p(desc, 4, xa.c1_2.a, self.description);
        }
        if (encoder2.w(desc) || self.category != null) {
            encoder2.p(desc, 5, xa.c1_2.a, self.category);
        }
        if (encoder2.w(desc) || self.lang != null) {
            encoder2.p(desc, 6, xa.c1_2.a, self.lang);
        }
        if (encoder2.w(desc) || self.episodes != 0) {
            encoder2.l(7, self.episodes, desc);
        }
        encoder2.v(desc);
    }
}
