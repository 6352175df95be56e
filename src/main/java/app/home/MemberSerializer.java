/*
 * Converts Member to and from kotlinx.serialization formats as a six-element structure: box,
 * model, you, covered, apps and owner. apps uses the lazy serializer in Member.$childSerializers
 * slot 4, and the other elements use fixed string and boolean serializers. deserialize collects
 * values and a presence mask for the Member constructor. serialize always writes the first four
 * elements. It writes apps and owner only when they differ from their defaults or the format asks
 * for defaults.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class MemberSerializer implements GeneratedSerializer {

    public static final MemberSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public MemberSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Only slot 4 is read from Member.$childSerializers, and its value is created on first
        // use.
        Lazy[] $childSerializers = Member.$childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, (KSerializer) $childSerializers[4].getValue(), booleanSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] $childSerializers = Member.$childSerializers;
        boolean z = false;
        String str = null;
        String str2 = null;
        List list = null;
        // i is the presence mask, with bit n for element n: 1 box, 2 model, 4 you, 8 covered, 16
        // apps and 32 owner.
        int i = 0;
        boolean z2 = false;
        boolean z4 = false;
        boolean z3 = true;
        while (z3) {
            // Indices arrive in input order until -1, and anything outside 0..5 throws
            // UnknownFieldException. For example, input with box, model, you, covered and owner
            // gives i = 1 | 2 | 4 | 8 | 32 = 47, with the apps bit clear.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    z3 = false;
                    continue;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    str2 = beginStructure.decodeStringElement(descriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    z = beginStructure.decodeBooleanElement(descriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    z2 = beginStructure.decodeBooleanElement(descriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    // The current list is passed as the previous value, for the library to use if
                    // apps repeats.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 4, (KSerializer) $childSerializers[4].getValue(), list);
                    i |= 16;
                    continue;
                case 5:
                    z4 = beginStructure.decodeBooleanElement(descriptor, 5);
                    i |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // z holds you, z2 holds covered and z4 holds owner. They are passed in index order after
        // the mask and the two strings.
        return new Member(i, str, str2, z, z2, list, z4);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Member member = (Member) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] $childSerializers = Member.$childSerializers;
        String str = member.box;
        String str2 = member.model;
        boolean z = member.you;
        boolean z2 = member.covered;
        // z3 holds owner, not covered, and it is the value tested below for element 5.
        boolean z3 = member.owner;
        List list = member.apps;
        // Elements 0 to 3 are always written, including false booleans.
        beginStructure.encodeStringElement(descriptor, 0, str);
        beginStructure.encodeStringElement(descriptor, 1, str2);
        beginStructure.encodeBooleanElement(descriptor, 2, z);
        beginStructure.encodeBooleanElement(descriptor, 3, z2);
        // An empty apps list counts as the default, because EmptyList compares equal to any empty
        // list. It is left out unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 4, (KSerializer) $childSerializers[4].getValue(), list);
        }
        // owner is written only when it is true or when the format requests defaults.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || z3) {
            beginStructure.encodeBooleanElement(descriptor, 5, z3);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor, which is built with a reference to it and
        // the element count 6.
        MemberSerializer memberSerializer = new MemberSerializer();
        INSTANCE = memberSerializer;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.home.HomeClient.Member", memberSerializer, 6);
        generatedClassDescriptor.k("box", false);
        generatedClassDescriptor.k("model", false);
        generatedClassDescriptor.k("you", false);
        generatedClassDescriptor.k("covered", false);
        generatedClassDescriptor.k("apps", true);
        generatedClassDescriptor.k("owner", true);
        descriptor = generatedClassDescriptor;
    }
}
