/*
 * Encodes and decodes SortRule as three elements: id at index 0, label at 1 and stems at 2. The
 * decode loop accepts the elements in any order and marks each one in a bitmask. It passes the
 * mask to the SortRule constructor, which rejects input missing id or label. Encoding always
 * writes id and label, and writes stems only when it is not the empty list or the format asks for
 * default values. The stems serializer is taken from SortRule.$childSerializers.
 */
package app.category;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;

public final class SortRuleSerializer implements GeneratedSerializer {
    public static final SortRuleSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        SortRuleSerializer sortRuleSerializer = new SortRuleSerializer();
        INSTANCE = sortRuleSerializer;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.sorting.SortRule", sortRuleSerializer, 3);
        generatedClassDescriptor.k("id", false);
        generatedClassDescriptor.k("label", false);
        generatedClassDescriptor.k("stems", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializersArr = SortRule.$childSerializers;
        // Slots 0 and 1 use the string serializer directly, which is why SortRule keeps nulls in
        // those two lazy slots.
        KSerializer[] kSerializerArr = {StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializersArr[2].getValue()};
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = SortRule.$childSerializers;
        boolean z = true;
        // Mask bits: 1 for id, 2 for label, 4 for stems.
        int i = 0;
        String str = null;
        String str2 = null;
        List list = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 signals that no elements remain.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex == 2) {
                        // Passing the current list lets a repeated stems element be decoded with
                        // the earlier value as its previous value.
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializersArr[2].getValue(), list);
                        i |= 4;
                    } else {
                        // An unknown index aborts decoding with an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    str2 = beginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: with only label and stems present, i = 6. Since 6 & 3 is 2, the constructor
        // throws the missing-field error.
        return new SortRule(i, str, str2, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SortRule sortRule = (SortRule) obj;
        sortRule.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = SortRule.$childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, sortRule.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, sortRule.label);
        List list = sortRule.stems;
        // An empty stems list is skipped unless the format asks for defaults. When it is skipped,
        // decoding fills stems through the bit 4 default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializersArr[2].getValue(), list);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
