package app.media2;

import app.dispatch.ErrorLogger;

/**
 * Reads and writes CategoryEntry. ref and text are required; kind and tmdbId are optional.
 */
public final class TranslateItemSerializer implements xa.z_2 {
    public static final TranslateItemSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        TranslateItemSerializer translateItemSerializer = new TranslateItemSerializer();
        INSTANCE = translateItemSerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.TranslateItem", translateItemSerializer, 4);
        classDescriptor.k("ref", false);
        classDescriptor.k("text", false);
        classDescriptor.k("kind", true);
        classDescriptor.k("tmdbId", true);
        descriptor = classDescriptor;
    }

    public TranslateItemSerializer() {
    }

    @Override
    public final ta.a_2[] a() {
        ta.a_2 tmdbIdSerializer = y5.d_2.w(xa.f0_2.a);
        return new ta.a_2[]{xa.c1_2.a, xa.c1_2.a, xa.c1_2.a, tmdbIdSerializer};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 composite = decoder.h(serialDescriptor);
        boolean decoding = true;
        // Bit n marks field n as read, and the mask goes to the constructor. Example: ref and text
        // alone give mask 3.
        int mask = 0;
        String text = null;
        String ref = null;
        String kind = null;
        Object tmdbId = null;
        while (decoding) {
            int index = composite.c(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                ref = composite.i(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                text = composite.i(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                kind = composite.i(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                tmdbId = composite.n(serialDescriptor, 3, xa.f0_2.a, tmdbId);
                mask |= 8;
            } else {
                // Any index above 3 is logged, and decoding returns null.
                ErrorLogger.logUnknownIndex(index);
                return null;
            }
        }
        composite.B(serialDescriptor);
        return new CategoryEntry(mask, ref, text, kind, (Integer) tmdbId);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        CategoryEntry categoryEntry = (CategoryEntry) obj;
        categoryEntry.getClass();
        va.d_2 serialDescriptor = descriptor;
        za.s_2 composite = encoder.a(serialDescriptor);
        String ref = categoryEntry.ref;
        Integer tmdbId = categoryEntry.tmdbId;
        String kind = categoryEntry.kind;
        composite.u(serialDescriptor, 0, ref);
        composite.u(serialDescriptor, 1, categoryEntry.text);
        // A kind of "other" and a null tmdbId are left out, unless the format asks for every
        // field.
        if (composite.w(serialDescriptor) || !g7.k_2.b(kind, "other")) {
            composite.u(serialDescriptor, 2, kind);
        }
        if (composite.w(serialDescriptor) || tmdbId != null) {
            composite.p(serialDescriptor, 3, xa.f0_2.a, tmdbId);
        }
        composite.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
