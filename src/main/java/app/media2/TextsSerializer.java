/*
 * Serializes TaggedItem as a two-element structure: a required string at index 0 and a required
 * map at index 1. The map serializer comes from TaggedItem.childSerializers[1] through getValue.
 * That same entry is used in childSerializers, deserialize and serialize, so encoding and decoding
 * agree.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TextsSerializer implements GeneratedSerializer {
    public static final TextsSerializer INSTANCE = new TextsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("", INSTANCE, 2);
        // Both elements are declared required, and serialize writes both of them every time.
        generatedClassDescriptor.addElement("version", false);
        generatedClassDescriptor.addElement("texts", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) TaggedItem.childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String str = null;
        Map map = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int c = input.decodeElementIndex(serialDescriptor);
            if (c == -1) {
                z = false;
            } else if (c == 0) {
                // Element 0 sets bit 1 and element 1 sets bit 2. A complete input gives mask 3,
                // which the TaggedItem constructor receives along with the values.
                str = input.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else {
                // Only -1, 0 and 1 are valid here; any other index throws UnknownFieldException.
                if (c != 1) {
                    throw new UnknownFieldException(c);
                }
                // Passes the map decoded so far as the old value, in case the element appears
                // again.
                map = (Map) input.decodeSerializableElement(serialDescriptor, 1, (KSerializer) TaggedItem.childSerializers[1].getValue(), map);
                i |= 2;
            }
        }
        input.endStructure(serialDescriptor);
        return new TaggedItem(i, str, map);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TaggedItem taggedItem = (TaggedItem) obj;
        taggedItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Writes title as element 0 and values as element 1 every time, with no default check.
        output.encodeStringElement(serialDescriptor, 0, taggedItem.title);
        output.encodeSerializableElement(serialDescriptor, 1, (KSerializer) TaggedItem.childSerializers[1].getValue(), taggedItem.values);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
