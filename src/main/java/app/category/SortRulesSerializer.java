/*
 * Encodes and decodes SortRules as a structure of seven elements, in the order version, live,
 * directory, nonstop, nonstopUrls, nonstopGenres and radio. Decoding collects the elements in
 * whatever order the decoder reports them and sets one mask bit per element. It hands the mask to
 * the SortRules constructor, which requires all seven. Encoding writes all seven without
 * condition. Every element serializer except the int for version comes from
 * SortRules.$childSerializers, so the indices used here must match that array's slots.
 */
package app.category;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.Lazy;

public final class SortRulesSerializer implements GeneratedSerializer {
    public static final SortRulesSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        SortRulesSerializer sortRulesSerializer = new SortRulesSerializer();
        INSTANCE = sortRulesSerializer;
        // Built once when the class loads and shared by every call. The names follow the same
        // order as the element indices used in deserialize and serialize.
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.sorting.SortRules", sortRulesSerializer, 7);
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
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializersArr = SortRules.$childSerializers;
        // Array position equals element index. Version at 0 uses the int serializer, and positions
        // 1 to 6 read the lazy slots with the same numbers.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazySerializersArr[1].getValue(), (KSerializer) lazySerializersArr[2].getValue(), (KSerializer) lazySerializersArr[3].getValue(), (KSerializer) lazySerializersArr[4].getValue(), (KSerializer) lazySerializersArr[5].getValue(), (KSerializer) lazySerializersArr[6].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = SortRules.$childSerializers;
        boolean z = true;
        // Here i holds the decoded version and i2 the presence mask, the reverse of the argument
        // order in the SortRules constructor.
        int i = 0;
        int i2 = 0;
        List list = null;
        Map map = null;
        List list2 = null;
        List list3 = null;
        List list4 = null;
        List list5 = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // Each case stores its value and sets bit 1 << index. -1 means the decoder has no more
            // elements.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i = beginStructure.decodeIntElement(serialDescriptor, 0);
                    i2 |= 1;
                    break;
                case 1:
                    // The previous list is passed so a repeated element is decoded with the
                    // earlier value as its previous value.
                    list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializersArr[1].getValue(), list);
                    i2 |= 2;
                    break;
                case 2:
                    map = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializersArr[2].getValue(), map);
                    i2 |= 4;
                    break;
                case 3:
                    list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializersArr[3].getValue(), list2);
                    i2 |= 8;
                    break;
                case 4:
                    list3 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializersArr[4].getValue(), list3);
                    i2 |= 16;
                    break;
                case 5:
                    list4 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializersArr[5].getValue(), list4);
                    i2 |= 32;
                    break;
                case 6:
                    list5 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializersArr[6].getValue(), list5);
                    i2 |= 64;
                    break;
                // Indices outside 0 to 6 abort decoding.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes first and the version second. Example: a full input sets i2 =
        // 1+2+4+8+16+32+64 = 127, which passes the constructor's check, while leaving out radio
        // gives 63 and a missing-field error.
        return new SortRules(i2, i, list, map, list2, list3, list4, list5);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SortRules sortRules = (SortRules) obj;
        // Throws NullPointerException for a null value before anything is written.
        sortRules.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = SortRules.$childSerializers;
        // Every element is always written, because none is optional on decode.
        beginStructure.encodeIntElement(serialDescriptor, 0, sortRules.version);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializersArr[1].getValue(), sortRules.live);
        beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializersArr[2].getValue(), sortRules.directory);
        beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializersArr[3].getValue(), sortRules.nonstop);
        beginStructure.encodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializersArr[4].getValue(), sortRules.nonstopUrls);
        beginStructure.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializersArr[5].getValue(), sortRules.nonstopGenres);
        beginStructure.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializersArr[6].getValue(), sortRules.radio);
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
