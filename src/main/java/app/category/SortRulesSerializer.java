package app.category;

import java.util.List;
import java.util.Map;

import app.dispatch.ErrorLogger;

import xa.f0_2;
import xa.s0_2;
import xa.z_2;

import za.s_2;

/**
 * The descriptor lists seven elements, all required: 0 version, 1 live, 2 directory, 3 nonstop, 4
 * nonstopUrls, 5 nonstopGenres and 6 radio. This order must match $childSerializers, the decode
 * switch and the encode calls.
 */
public final class SortRulesSerializer implements z_2 {
    public static final SortRulesSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        SortRulesSerializer sortRulesSerializer = new SortRulesSerializer();
        INSTANCE = sortRulesSerializer;
        s0_2 generatedClassDescriptor = new s0_2("com.talnotia.media.zap.core.sorting.SortRules", sortRulesSerializer, 7);
        generatedClassDescriptor.k("version", false);
        generatedClassDescriptor.k("live", false);
        generatedClassDescriptor.k("directory", false);
        generatedClassDescriptor.k("nonstop", false);
        generatedClassDescriptor.k("nonstopUrls", false);
        generatedClassDescriptor.k("nonstopGenres", false);
        generatedClassDescriptor.k("radio", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        p6.g_2[] lazySerializersArr = SortRules.$childSerializers;
        // version uses f0_2.a directly, which is why slot 0 of SortRules.$childSerializers is
        // null.
        return new ta.a_2[]{f0_2.a, (ta.a_2) lazySerializersArr[1].getValue(), (ta.a_2) lazySerializersArr[2].getValue(), (ta.a_2) lazySerializersArr[3].getValue(), (ta.a_2) lazySerializersArr[4].getValue(), (ta.a_2) lazySerializersArr[5].getValue(), (ta.a_2) lazySerializersArr[6].getValue()};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializersArr = SortRules.$childSerializers;
        boolean z = true;
        // i holds version and stays 0 if version never arrives, although the constructor then
        // rejects the mask.
        int i = 0;
        // i2 gets bit 1 << index for each decoded element, and all seven give 127. For example, a
        // missing radio leaves 63, which SortRules rejects.
        int i2 = 0;
        List list = null;
        Map map = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        while (z) {
            int decodeElementIndex = beginStructure.c(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i = beginStructure.r(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    list = (List) beginStructure.x(serialDescriptor, 1, (ta.a_2) lazySerializersArr[1].getValue(), list);
                    i2 |= 2;
                    break;
                case 2:
                    map = (Map) beginStructure.x(serialDescriptor, 2, (ta.a_2) lazySerializersArr[2].getValue(), map);
                    i2 |= 4;
                    break;
                case 3:
                    list2 = (List) beginStructure.x(serialDescriptor, 3, (ta.a_2) lazySerializersArr[3].getValue(), list2);
                    i2 |= 8;
                    break;
                case 4:
                    list3 = (List) beginStructure.x(serialDescriptor, 4, (ta.a_2) lazySerializersArr[4].getValue(), list3);
                    i2 |= 16;
                    break;
                case 5:
                    list4 = (List) beginStructure.x(serialDescriptor, 5, (ta.a_2) lazySerializersArr[5].getValue(), list4);
                    i2 |= 32;
                    break;
                case 6:
                    list5 = (List) beginStructure.x(serialDescriptor, 6, (ta.a_2) lazySerializersArr[6].getValue(), list5);
                    i2 |= 64;
                    break;
                default:
                    // An unknown index is logged and null is returned. Partly decoded values are
                    // discarded, and B is not called.
                    ErrorLogger.logUnknown(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.B(serialDescriptor);
        return new SortRules(i2, i, list, map, list2, list3, list4, list5);
    }

    @Override
    public final void c(s_2 encoder, Object obj) {
        SortRules sortRules = (SortRules) obj;
        sortRules.getClass();
        va.d_2 serialDescriptor = descriptor;
        s_2 beginStructure = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializersArr = SortRules.$childSerializers;
        // Every element is always written, because none is optional on decode. Note that l takes
        // the index first and the descriptor last, unlike u and q.
        beginStructure.l(0, sortRules.version, serialDescriptor);
        beginStructure.q(serialDescriptor, 1, (ta.a_2) lazySerializersArr[1].getValue(), sortRules.live);
        beginStructure.q(serialDescriptor, 2, (ta.a_2) lazySerializersArr[2].getValue(), sortRules.directory);
        beginStructure.q(serialDescriptor, 3, (ta.a_2) lazySerializersArr[3].getValue(), sortRules.nonstop);
        beginStructure.q(serialDescriptor, 4, (ta.a_2) lazySerializersArr[4].getValue(), sortRules.nonstopUrls);
        beginStructure.q(serialDescriptor, 5, (ta.a_2) lazySerializersArr[5].getValue(), sortRules.nonstopGenres);
        beginStructure.q(serialDescriptor, 6, (ta.a_2) lazySerializersArr[6].getValue(), sortRules.radio);
        beginStructure.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
