package app.category;

import java.util.List;

import app.dispatch.ErrorLogger;

import q6.v_2;

import xa.c1_2;
import xa.s0_2;
import xa.z_2;

import za.s_2;

/**
 * Element indexes are 0 area, 1 categories and 2 genres. They must match the positions in
 * Placement.$childSerializers and the bits that Placement's constructor checks.
 */
public final class PlacementSerializer implements z_2 {
    public static final PlacementSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        PlacementSerializer placementSerializer = new PlacementSerializer();
        INSTANCE = placementSerializer;
        s0_2 generatedClassDescriptor = new s0_2("com.talnotia.media.zap.core.sorting.Placement", placementSerializer, 3);
        generatedClassDescriptor.k("area", false);
        generatedClassDescriptor.k("categories", false);
        // genres is optional; area and categories are required.
        generatedClassDescriptor.k("genres", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        p6.g_2[] lazySerializersArr = Placement.$childSerializers;
        return new ta.a_2[]{c1_2.a, (ta.a_2) lazySerializersArr[1].getValue(), (ta.a_2) lazySerializersArr[2].getValue()};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializersArr = Placement.$childSerializers;
        // i records which elements were decoded: 1 for area, 2 for categories, 4 for genres.
        // Placement requires bits 1 and 2.
        int i = 0;
        List list = null;
        String str = null;
        List list2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.c(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            list2 = (List) beginStructure.x(serialDescriptor, 2, (ta.a_2) lazySerializersArr[2].getValue(), list2);
                            i |= 4;
                        } else {
                            ErrorLogger.logUnknown(decodeElementIndex);
                            // An unknown element index is logged, and decoding returns null
                            // instead of throwing.
                            return null;
                        }
                    } else {
                        list = (List) beginStructure.x(serialDescriptor, 1, (ta.a_2) lazySerializersArr[1].getValue(), list);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.i(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.B(serialDescriptor);
        return new Placement(i, str, list, list2);
    }

    @Override
    public final void c(s_2 encoder, Object obj) {
        Placement placement = (Placement) obj;
        placement.getClass();
        va.d_2 serialDescriptor = descriptor;
        s_2 beginStructure = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializersArr = Placement.$childSerializers;
        beginStructure.u(serialDescriptor, 0, placement.area);
        beginStructure.q(serialDescriptor, 1, (ta.a_2) lazySerializersArr[1].getValue(), placement.categories);
        List list = placement.genres;
        // genres is written when w(...) is true or when it differs from v_2.i. Decoding restores
        // v_2.i for a missing genres, so an omitted value round-trips.
        if (beginStructure.w(serialDescriptor) || !g7.k_2.b(list, v_2.i)) {
            beginStructure.q(serialDescriptor, 2, (ta.a_2) lazySerializersArr[2].getValue(), list);
        }
        beginStructure.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
