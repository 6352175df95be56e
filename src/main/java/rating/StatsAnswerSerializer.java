/*
 * Converts between an encoded structure with one optional list element, items, and ItemsBody.
 * childSerializers, deserialize and serialize all read the list's serializer from
 * ItemsBody.lazySerializers slot 0, so all three use one lazily created instance. deserialize
 * hands ItemsBody a mask with bit 0 set when items was present.
 */
package rating;

import kotlinx.serialization.UnknownFieldException;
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

public final class StatsAnswerSerializer implements GeneratedSerializer {
    public static final StatsAnswerSerializer INSTANCE = new StatsAnswerSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.StatsAnswer", INSTANCE, 1);
        serialDesc.k("items", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ItemsBody.lazySerializers;
        return new KSerializer[]{(KSerializer) childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] childSerializers = ItemsBody.lazySerializers;
        List items = null;
        int roughMask = 0;
        boolean go = true;
        while (go) {
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    go = false;
                    break;
                case 0:
                    // A repeated items element replaces the earlier list, and the earlier list is
                    // passed in as the previous value.
                    items = (List) composite.decodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), items);
                    roughMask |= 1;
                    break;
                default:
                    // Any index other than 0 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(idx);
            }
        }
        composite.endStructure(desc);
        // When the element is absent, items stays null and the mask stays 0; ItemsBody receives
        // both as they are.
        return new ItemsBody(roughMask, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ItemsBody self = (ItemsBody) value;
        // A null value throws NullPointerException here.
        self.getClass();
        List items = self.items;
        va.d_2 desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] childSerializers = ItemsBody.lazySerializers;
        // The list is written only when it is not equal to the empty list, unless the format asks
        // for defaults to be encoded.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, (KSerializer) childSerializers[0].getValue(), items);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
