package app.home;

import app.dispatch.ErrorLogger;
import g7.Intrinsics;
import java.util.List;
import p6.Lazy;
import q6.EmptyList;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.BooleanSerializer;
import xa.GeneratedSerializer;
import xa.PluginGeneratedSerialDescriptor;
import xa.StringSerializer;
import za.s_2;

/**
 * Serializer for Member. box, model, you and covered are required; apps and owner are optional.
 */
public final class MemberSerializer implements GeneratedSerializer {

    public static final MemberSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public MemberSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // The strings at 0 and 1 and the booleans at 2, 3 and 5 use fixed serializers. Only apps
        // at 4 comes from Member's lazy array.
        Lazy[] $childSerializers = Member.$childSerializers;
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, booleanSerializer, booleanSerializer, (KSerializer) $childSerializers[4].getValue(), booleanSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.h(descriptor);
        Lazy[] $childSerializers = Member.$childSerializers;
        boolean z = false;
        String str = null;
        String str2 = null;
        List list = null;
        int i = 0;
        boolean z2 = false;
        // z4 holds owner (index 5); z3 only drives the loop.
        boolean z4 = false;
        boolean z3 = true;
        while (z3) {
            int decodeElementIndex = beginStructure.c(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    z3 = false;
                    continue;
                case 0:
                    str = beginStructure.i(descriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    str2 = beginStructure.i(descriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    z = beginStructure.A(descriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    z2 = beginStructure.A(descriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    list = (List) beginStructure.x(descriptor, 4, (KSerializer) $childSerializers[4].getValue(), list);
                    i |= 16;
                    continue;
                case 5:
                    z4 = beginStructure.A(descriptor, 5);
                    i |= 32;
                    continue;
                // Any index outside 0–5 ends decoding with null.
                default:
                    ErrorLogger.b(decodeElementIndex);
                    return null;
            }
        }
        beginStructure.B(descriptor);
        return new Member(i, str, str2, z, z2, list, z4);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(s_2 encoder, Object value) {
        Member member = (Member) value;
        SerialDescriptor descriptor = getDescriptor();
        s_2 beginStructure = encoder.a(descriptor);
        Lazy[] $childSerializers = Member.$childSerializers;
        String str = member.box;
        String str2 = member.model;
        boolean z = member.you;
        boolean z2 = member.covered;
        boolean z3 = member.owner;
        List list = member.apps;
        // The four required fields are always written, in index order.
        beginStructure.u(descriptor, 0, str);
        beginStructure.u(descriptor, 1, str2);
        beginStructure.c(descriptor, 2, z);
        beginStructure.c(descriptor, 3, z2);
        if (beginStructure.w(descriptor) || !Intrinsics.b(list, EmptyList.INSTANCE)) {
            beginStructure.q(descriptor, 4, (KSerializer) $childSerializers[4].getValue(), list);
        }
        // owner may be left out when false, just as apps may be left out when empty.
        if (beginStructure.w(descriptor) || z3) {
            beginStructure.c(descriptor, 5, z3);
        }
        beginStructure.v(descriptor);
    }

    static {
        MemberSerializer memberSerializer = new MemberSerializer();
        INSTANCE = memberSerializer;
        // The name order fixes indices 0–5; apps and owner are the two marked optional.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.Member", memberSerializer, 6);
        generatedClassDescriptor.k("box", false);
        generatedClassDescriptor.k("model", false);
        generatedClassDescriptor.k("you", false);
        generatedClassDescriptor.k("covered", false);
        generatedClassDescriptor.k("apps", true);
        generatedClassDescriptor.k("owner", true);
        descriptor = generatedClassDescriptor;
    }
}
