/*
 * Converts Themes values to and from a structure with one element, items, at index 0. The
 * descriptor is built once in the static block. deserialize reads elements until the end marker
 * and passes the list and a presence mask to the Themes constructor, while serialize always writes
 * items. All three methods take the element serializer lazily from slot 0 of
 * Themes.childSerializers.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.Lazy;

public final class TranslateResponseSerializer implements GeneratedSerializer {
    public static final TranslateResponseSerializer INSTANCE = new TranslateResponseSerializer();
    private static final va.d_2 descriptor;

    static {
        TranslateResponseSerializer translateResponseSerializer = INSTANCE;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.TranslateResponse", translateResponseSerializer, 1);
        generatedClassDescriptor.k("items", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) Themes.childSerializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Themes.childSerializers;
        Object items = null;
        // Becomes 1 once items is read; if items never appears, the Themes constructor receives 0
        // and a null list.
        int seenMask = 0;

        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                items = input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), items);
                seenMask = 1;
            } else {
                // Only index 0 exists, so any other index raises UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new Themes(seenMask, (List) items);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Themes response = (Themes) obj;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Unlike PageSerializer, items is written with no default check, so even an empty list
        // appears in the output.
        output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) Themes.childSerializers[0].getValue(), response.items);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
