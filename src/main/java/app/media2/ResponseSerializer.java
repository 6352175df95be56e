/*
 * Serializes and deserializes a PublicationList as a structure with one element, items, whose list
 * serializer is taken lazily from PublicationList.serializers[0]. Decoding reads element indexes
 * until the decoder reports the end, and encoding always writes items.
 */
package app.media2;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

public final class ResponseSerializer implements GeneratedSerializer {
    /**
     * Shared singleton. It is declared before the static block that passes it on, so it is already
     * set when descriptor is built.
     */
    public static final ResponseSerializer instance = new ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        xa.s0_2 generatedDescriptor = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.Response", instance, 1);
        generatedDescriptor.k("items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) PublicationList.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = PublicationList.serializers;
        List list = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            // -1 signals that no elements remain and index 0 is items. Any other index throws
            // UnknownFieldException, so unexpected fields are rejected rather than skipped.
            int c = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (c == -1) {
                decoding = false;
            } else if (c == 0) {
                // The previous list is passed as the old value, so a repeated items element is
                // decoded with access to what was read before.
                list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                // Bit 0 of seen records that items was read. If it never appears, list stays null,
                // and seen stays 0 when handed to the PublicationList constructor.
                seen |= 1;
            } else {
                throw new UnknownFieldException(c);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new PublicationList(seen, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PublicationList publicationList = (PublicationList) obj;
        publicationList.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
        Lazy lazySerializer = PublicationList.serializers[0];
        // items is written every time, with no check for null or default values.
        structure.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializer.getValue(), publicationList.items);
        structure.endStructure(serialDescriptor);
    }
}
