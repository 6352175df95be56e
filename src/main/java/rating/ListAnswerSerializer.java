/*
 * Reads and writes ListAnswer as a two-element structure: an int at index 0 and a list at index 1.
 * The list's serializer comes lazily from slot 1 of ListAnswer.childSerializers. Both elements are
 * optional. deserialize records each element it sees in a bitmask passed to ListAnswer(seen,
 * total, list). serialize leaves out an element holding its default unless the encoder asks for
 * defaults.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class ListAnswerSerializer implements GeneratedSerializer {
    public static final ListAnswerSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        ListAnswerSerializer instance = new ListAnswerSerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.ListAnswer", instance, 2);
        classDescriptor.k("total", true);
        classDescriptor.k("items", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer is pulled from the same lazy slot that deserialize and serialize
        // use, so all three get one instance.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) ListAnswer.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ListAnswer.childSerializers;
        boolean running = true;
        int total = 0;
        int seen = 0;
        List list = null;
        // Elements can arrive in any order the format reports. Each branch sets its own bit with
        // |=, so bits accumulate: total then items gives seen 3, and items alone gives 2.
        while (running) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                total = beginStructure.decodeIntElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                // The list decoded so far is handed to the decoder as the previous value for this
                // element.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                seen |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // With neither element present, seen is 0, total is 0 and list is null, and they are
        // passed on as they are.
        return new ListAnswer(seen, total, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ListAnswer value = (ListAnswer) obj;
        value.getClass();
        List list = value.items;
        int count = value.count;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ListAnswer.childSerializers;
        // A count of 0 is left out unless shouldEncodeElementDefault returns true, as with a
        // format set to encode defaults; a count of 5 is always written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || count != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 0, count);
        }
        // items are skipped only when Intrinsics.areEqual matches them with q6.v_2.i, the same value
        // StatsItem uses as its hist default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
