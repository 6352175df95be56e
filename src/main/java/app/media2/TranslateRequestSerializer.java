/*
 * Serializes NamedItems as a request with a required lang string and a required items list. The
 * list serializer is taken from slot 1 of NamedItems.serializers, a lazy value shared with that
 * class. deserialize builds a presence bitmask that it passes to the NamedItems constructor, and
 * serialize always writes both fields.
 */
package app.media2;

import app.support.Failures;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TranslateRequestSerializer implements GeneratedSerializer {

    public static final TranslateRequestSerializer INSTANCE = new TranslateRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.talnotia.media.zap.core.ServerClient.TranslateRequest", INSTANCE, 2);
        // Neither element is optional, so both must be present in the input.
        builder.addElement("lang", false);
        builder.addElement("items", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = NamedItems.serializers;
        // Slot 1 must hold the items list serializer; getValue creates it on first access.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TranslateRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = NamedItems.serializers;
        String lang = null;
        boolean reading = true;
        // Bit flags: lang 1, items 2. A complete payload yields 3.
        int seen = 0;
        List items = null;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, signalling that all elements have been read.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                lang = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The list read so far is passed as the previous value, as the decoder API
                // permits.
                items = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), items);
                seen |= 2;
            } else {
                // An index other than 0 or 1 goes to Failures.unknownField, and decoding returns
                // null if that call returns.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new NamedItems(seen, lang, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NamedItems request = (NamedItems) value;
        SerialDescriptor descriptor = TranslateRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = NamedItems.serializers;
        // The name field goes out under the wire name lang.
        output.encodeStringElement(descriptor, 0, request.name);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), request.items);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
