package app.catalog;

import app.dispatch.ErrorLogger;
import app.i18n.CommonUtilsKt;
import xa.c1_2;
import xa.l0_2;
import xa.s0_2;

/**
 * Three fields: startMs as a long, title, and an optional image. Indices must match
 * CatalogChapter's mask bits.
 */
public final class CatalogChapterSerializer implements xa.z_2 {
    public static final CatalogChapterSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        CatalogChapterSerializer catalogChapterSerializer = new CatalogChapterSerializer();
        INSTANCE = catalogChapterSerializer;
        s0_2 generatedClassDescriptor = new s0_2("com.talnotia.media.zap.core.catalog.CatalogChapter", catalogChapterSerializer, 3);
        generatedClassDescriptor.k("startMs", false);
        generatedClassDescriptor.k("title", false);
        generatedClassDescriptor.k("image", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        c1_2 stringSerializer = c1_2.a;
        // Index 0 holds the long serializer, read with a() and written with n().
        return new ta.a_2[]{l0_2.a, stringSerializer, CommonUtilsKt.wrapIfNotNullable(stringSerializer)};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginDecode = decoder.h(serialDescriptor);
        String str = null;
        // Only a placeholder. Without bit 1 the constructor rejects the result, so 0 never
        // survives as a decoded value.
        long j = 0;
        String str2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeIndex = beginDecode.c(serialDescriptor);
            // -1 ends the loop; fields may arrive in any order.
            if (decodeIndex == -1) {
                z = false;
            } else if (decodeIndex == 0) {
                j = beginDecode.a(serialDescriptor, 0);
                i |= 1;
            } else if (decodeIndex == 1) {
                str = beginDecode.i(serialDescriptor, 1);
                i |= 2;
            } else if (decodeIndex == 2) {
                str2 = (String) beginDecode.n(serialDescriptor, 2, c1_2.a, str2);
                i |= 4;
            } else {
                // An unknown index returns null at once, without calling B.
                ErrorLogger.report(decodeIndex);
                return null;
            }
        }
        beginDecode.B(serialDescriptor);
        return new CatalogChapter(i, j, str, str2);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        CatalogChapter catalogChapter = (CatalogChapter) obj;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 beginEncode = encoder.a(serialDescriptor);
        beginEncode.n(serialDescriptor, 0, catalogChapter.startMs);
        beginEncode.u(serialDescriptor, 1, catalogChapter.title);
        // image is written only when it is non-null, or when w() asks for defaults.
        if (beginEncode.w(serialDescriptor) || catalogChapter.image != null) {
            beginEncode.p(serialDescriptor, 2, c1_2.a, catalogChapter.image);
        }
        beginEncode.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
