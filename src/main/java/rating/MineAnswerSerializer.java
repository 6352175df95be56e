/*
 * Reads and writes MineAnswer as a structure with one element, the items list, using the list
 * serializer held lazily in MineAnswer.lazySerializers[0]. Decoding accepts only index 0, sets bit
 * 0 of seen when the list arrives, and leaves the fallback choice to the MineAnswer constructor.
 * Encoding skips the list when it equals EmptyList, unless the encoder asks for default elements.
 */
package rating;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class MineAnswerSerializer implements GeneratedSerializer {
    private static final va.d_2 descriptor;
    public static final MineAnswerSerializer INSTANCE = new MineAnswerSerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.MineAnswer", INSTANCE, 1);
        generatedClassDescriptor.k("items", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Resolving the Lazy creates the list serializer on first use. deserialize and serialize
        // both read this same entry, so all three agree on the list format.
        return new KSerializer[]{(KSerializer) MineAnswer.lazySerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = MineAnswer.lazySerializers;
        List items = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // When index 0 repeats, the list decoded so far is handed to the decoder as the
                // previous value, and the returned list replaces items.
                items = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializersArr[0].getValue(), items);
                seen = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen is 1 only if index 0 appeared at least once. An input with no elements gives seen 0
        // and items null.
        return new MineAnswer(seen, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MineAnswer mineAnswer = (MineAnswer) value;
        // A null value fails here with NullPointerException before encoding begins.
        mineAnswer.getClass();
        List items = mineAnswer.items;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = MineAnswer.lazySerializers;
        // The list is written only when forced or when it differs from the empty default
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializersArr[0].getValue(), items);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
