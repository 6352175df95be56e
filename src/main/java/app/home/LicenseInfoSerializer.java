/*
 * Converts LicenseInfo to and from kotlinx.serialization formats as a six-element structure: code,
 * places, members, modules, family and apps. The list elements use the lazy serializers held in
 * LicenseInfo.$childSerializers at slots 2, 3 and 5. deserialize fills locals and a presence mask
 * and passes them to the LicenseInfo constructor, which demands the first three. serialize always
 * writes the first three. It writes the rest only when they differ from their defaults or the
 * format asks for defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LicenseInfoSerializer implements GeneratedSerializer {

    public static final LicenseInfoSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public LicenseInfoSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Each slot value is fetched here, so each lazy serializer is created on first use.
        Lazy[] $childSerializers = LicenseInfo.$childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) $childSerializers[2].getValue(), (KSerializer) $childSerializers[3].getValue(), BooleanSerializer.INSTANCE, (KSerializer) $childSerializers[5].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] $childSerializers = LicenseInfo.$childSerializers;
        // i holds places, and i2 is the presence mask with bit n set for element index n (1, 2, 4,
        // 8, 16, 32).
        int i = 0;
        String str = null;
        List list = null;
        List list2 = null;
        List list3 = null;
        int i2 = 0;
        boolean z = false;
        boolean z2 = true;
        while (z2) {
            // Indices come in input order until -1, and any index outside 0..5 throws
            // UnknownFieldException. For example, input with code, places, members and family
            // gives i2 = 1 | 2 | 4 | 16 = 23, so modules and apps become empty lists.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    continue;
                case 0:
                    str = beginStructure.decodeStringElement(descriptor, 0);
                    i2 |= 1;
                    continue;
                case 1:
                    i = beginStructure.decodeIntElement(descriptor, 1);
                    i2 |= 2;
                    continue;
                case 2:
                    // The current local is passed as the previous value, which the library can use
                    // if the element repeats.
                    list = (List) beginStructure.decodeSerializableElement(descriptor, 2, (KSerializer) $childSerializers[2].getValue(), list);
                    i2 |= 4;
                    continue;
                case 3:
                    list2 = (List) beginStructure.decodeSerializableElement(descriptor, 3, (KSerializer) $childSerializers[3].getValue(), list2);
                    i2 |= 8;
                    continue;
                case 4:
                    z = beginStructure.decodeBooleanElement(descriptor, 4);
                    i2 |= 16;
                    continue;
                case 5:
                    list3 = (List) beginStructure.decodeSerializableElement(descriptor, 5, (KSerializer) $childSerializers[5].getValue(), list3);
                    i2 |= 32;
                    continue;
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(descriptor);
        // The argument order differs from the index order. The mask comes first, then code, places
        // (i), members, modules, family and apps, which matches the constructor's parameters.
        return new LicenseInfo(i2, str, i, list, list2, z, list3);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LicenseInfo licenseInfo = (LicenseInfo) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = LicenseInfo.$childSerializers;
        String str = licenseInfo.code;
        List list = licenseInfo.modules;
        boolean z = licenseInfo.family;
        List list2 = licenseInfo.apps;
        beginStructure.encodeStringElement(descriptor, 0, str);
        // places is an int with no default, so it is always written, even when it is 0.
        beginStructure.encodeIntElement(descriptor, 1, licenseInfo.places);
        beginStructure.encodeSerializableElement(descriptor, 2, (KSerializer) lazySerializers[2].getValue(), licenseInfo.members);
        // optional fields are written only when they differ from their defaults
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), list);
        }
        // family is written only when it is true or defaults are requested. As a result, false and
        // absent decode to the same value.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || z) {
            beginStructure.encodeBooleanElement(descriptor, 4, z);
        }
        // The comparison with EmptyList.INSTANCE uses list equality. Any empty list therefore
        // counts as the default and is omitted.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(list2, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), list2);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor, which is built with a reference to it and
        // the element count 6.
        LicenseInfoSerializer licenseInfoSerializer = new LicenseInfoSerializer();
        INSTANCE = licenseInfoSerializer;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.home.HomeClient.LicenseInfo", licenseInfoSerializer, 6);
        generatedClassDescriptor.k("code", false);
        generatedClassDescriptor.k("places", false);
        generatedClassDescriptor.k("members", false);
        generatedClassDescriptor.k("modules", true);
        generatedClassDescriptor.k("family", true);
        generatedClassDescriptor.k("apps", true);
        descriptor = generatedClassDescriptor;
    }
}
