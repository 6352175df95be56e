/*
 * Reads and writes ChannelListHolder for kotlinx.serialization as a structure with one optional
 * element, items. The static block builds the shared INSTANCE and descriptor once. The element
 * serializer is the lazily resolved first entry of ChannelListHolder.serializers, so
 * childSerializers, deserialize and serialize all use the same list serializer.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class DramaTagsSerializer implements GeneratedSerializer {
    public static final DramaTagsSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        DramaTagsSerializer dramaTagsSerializer = new DramaTagsSerializer();
        INSTANCE = dramaTagsSerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.DramaTags.Items", dramaTagsSerializer, 1);
        // The true flag marks items as optional, so input without it still decodes, and the holder
        // is then built with mask 0 and a null list.
        classDescriptor.k("items", true);
        descriptor = classDescriptor;
    }

    public DramaTagsSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{((KSerializer) ChannelListHolder.serializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ChannelListHolder.serializers;
        int mask = 0;
        boolean decoding = true;
        Object items = null;
        while (decoding) {
            // The loop ends when decodeElementIndex returns -1. Index 0 is the only known element,
            // and any other index throws UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                throw new UnknownFieldException(index);
            } else {
                items = composite.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), items);
                // Bit 0 records that items was present. ChannelListHolder receives this mask
                // together with the decoded list.
                mask = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new ChannelListHolder(mask, (List) items);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ChannelListHolder channelListHolder = (ChannelListHolder) obj;
        channelListHolder.getClass();
        List list = channelListHolder.items;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ChannelListHolder.serializers;
        // items is written when the format asks for defaults or when the list differs from
        // q6.v_2.i, so a list equal to that value is left out of the output.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(list, q6.v_2.i)) {
            composite.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
