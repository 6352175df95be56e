package app.category;

import java.util.List;

import app.dispatch.ErrorLogger;

import q6.v_2;

import xa.c1_2;
import xa.s0_2;
import xa.z_2;

import za.s_2;

/**
 * Element indexes are 0 id, 1 label and 2 stems; stems is optional. Decoded elements set bits 1, 2
 * and 4, and SortRule requires 1 and 2.
 */
public final class SortRuleSerializer implements z_2 {
    public static final SortRuleSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        SortRuleSerializer sortRuleSerializer = new SortRuleSerializer();
        INSTANCE = sortRuleSerializer;
        s0_2 generatedClassDescriptor = new s0_2("com.talnotia.media.zap.core.sorting.SortRule", sortRuleSerializer, 3);
        generatedClassDescriptor.k("id", false);
        generatedClassDescriptor.k("label", false);
        generatedClassDescriptor.k("stems", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        p6.g_2[] lazySerializersArr = SortRule.$childSerializers;
        // id and label use c1_2.a directly. Only stems goes through SortRule.$childSerializers[2].
        ta.a_2[] kSerializerArr = {c1_2.a, c1_2.a, (ta.a_2) lazySerializersArr[2].getValue()};
        return kSerializerArr;
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializersArr = SortRule.$childSerializers;
        boolean z = true;
        int i = 0;
        String str = null;
        String str2 = null;
        List list = null;
        while (z) {
            int decodeElementIndex = beginStructure.c(serialDescriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex == 2) {
                        list = (List) beginStructure.x(serialDescriptor, 2, (ta.a_2) lazySerializersArr[2].getValue(), list);
                        i |= 4;
                    } else {
                        ErrorLogger.logUnknown(decodeElementIndex);
                        // An unrecognised index is logged, and decoding stops with null.
                        return null;
                    }
                } else {
                    str2 = beginStructure.i(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.i(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.B(serialDescriptor);
        return new SortRule(i, str, str2, list);
    }

    @Override
    public final void c(s_2 encoder, Object obj) {
        SortRule sortRule = (SortRule) obj;
        sortRule.getClass();
        va.d_2 serialDescriptor = descriptor;
        s_2 beginStructure = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializersArr = SortRule.$childSerializers;
        beginStructure.u(serialDescriptor, 0, sortRule.id);
        beginStructure.u(serialDescriptor, 1, sortRule.label);
        List list = sortRule.stems;
        // stems is skipped when it equals v_2.i, unless w(...) is true. Decoding restores v_2.i
        // for a missing stems, so the value survives a round trip.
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
