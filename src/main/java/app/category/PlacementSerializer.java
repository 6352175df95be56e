/*
 * Converts Placement to and from kotlinx.serialization structures, with the elements area at index
 * 0, categories at 1 and genres at 2. Decoding reads elements in whatever order the decoder
 * reports them and records each one in a presence mask. It leaves it to the Placement constructor
 * to reject input missing area or categories. Encoding always writes area and categories, and
 * writes genres only when it is non-empty or the format asks for default values. The list
 * serializers come from Placement's lazy $childSerializers, so both directions share the same
 * instances.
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

public final class PlacementSerializer implements GeneratedSerializer {
    public static final PlacementSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        PlacementSerializer placementSerializer = new PlacementSerializer();
        INSTANCE = placementSerializer;
        // Built once when the class loads and shared by every encode and decode call through the
        // descriptor field.
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.sorting.Placement", placementSerializer, 3);
        generatedClassDescriptor.k("area", false);
        generatedClassDescriptor.k("categories", false);
        generatedClassDescriptor.k("genres", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializersArr = Placement.$childSerializers;
        // Array position must equal element index: string for area, then the lists for categories
        // and genres.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) lazySerializersArr[1].getValue(), (KSerializer) lazySerializersArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = Placement.$childSerializers;
        // Bitmask of the elements seen: 1 for area, 2 for categories, 4 for genres.
        int i = 0;
        List list = null;
        String str = null;
        List list2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end-of-structure signal and ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex == 2) {
                            // The earlier value is passed back, so a repeated genres element is
                            // decoded with it as the previous value.
                            list2 = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializersArr[2].getValue(), list2);
                            i |= 4;
                        } else {
                            // Any index outside 0 to 2 fails the decode instead of being ignored.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializersArr[1].getValue(), list);
                        i |= 2;
                    }
                } else {
                    str = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with area and genres but no categories leaves i = 5, and the constructor
        // then raises the missing-field error.
        return new Placement(i, str, list, list2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Placement placement = (Placement) obj;
        placement.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = Placement.$childSerializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, placement.area);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializersArr[1].getValue(), placement.categories);
        List list = placement.genres;
        // genres is left out when it equals the empty list and the format does not request default
        // values, which matches its optional handling on decode.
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
