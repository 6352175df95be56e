/*
 * Converts Collection2 values to and from a kotlinx.serialization structure with two elements: a
 * long total at index 0 and a list of items at index 1. The single INSTANCE carries one
 * descriptor, built in the static block. deserialize and serialize each open a composite structure
 * on that descriptor, handle it element by element and close it. The items serializer comes lazily
 * from Collection2.childSerializers, so encoding, decoding and childSerializers all use the same
 * element serializer.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class PageSerializer implements GeneratedSerializer {
    public static final PageSerializer INSTANCE = new PageSerializer();

    /**
     * Shared by all three methods; element index 0 is total and index 1 is items, the order in
     * which the static block names them.
     */
    private static final va.d_2 descriptor;

    static {
        PageSerializer pageSerializer = INSTANCE;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2(
                "com.talnotia.media.zap.core.PodcastDirectoryClient.Page", pageSerializer, 2);
        generatedClassDescriptor.k("total", true);
        generatedClassDescriptor.k("items", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the lazy array is not read here, because total uses LongSerializer directly;
        // only slot 1 is resolved.
        Lazy[] lazySerializers = Collection2.childSerializers;
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                (KSerializer) lazySerializers[1].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Collection2.childSerializers;
        boolean reading = true;
        long total = 0L;
        Object items = null;
        // Bit 1 records that total was read and bit 2 that items was; for example, a payload
        // holding only items yields mask 2, which Collection2 receives alongside the values.
        int seenMask = 0;
        while (reading) {
            // Reads until the decoder reports -1, the end of the structure; any index other than 0
            // or 1 raises UnknownFieldException.
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                total = input.decodeLongElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The previous items value is passed back in, so a repeated items element is
                // decoded with the earlier value available to the decoder.
                items = input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), items);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new Collection2(seenMask, total, (List) items);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Collection2 page = (Collection2) obj;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Collection2.childSerializers;

        boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 0);
        long total = page.seconds;

        // total is read from the seconds field and written when it is nonzero or the format asks
        // for defaults, so a page with total 0 normally omits it.
        if (encodeDefaults || total != 0L) {
            output.encodeLongElement(serialDescriptor, 0, total);
        }

        List items = page.tags;

        // items comes from the tags field and is skipped when it equals the empty list, unless the
        // format asks for defaults.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), items);
        }

        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
