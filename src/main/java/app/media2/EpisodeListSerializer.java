/*
 * Reads and writes an EpisodeList as a two-element structure under a fixed serial name: a string
 * title at index 0 and items at index 1, whose serializer is taken lazily from
 * EpisodeList.childSerializers. Decoding collects both fields plus a bitmask of which appeared and
 * hands all three to the EpisodeList constructor; encoding writes both fields in index order.
 */
package app.media2;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for EpisodeList. Both title and items are declared non-optional.
 */
public final class EpisodeListSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so the descriptor built there receives this instance
     * rather than null.
     */
    public static final EpisodeListSerializer INSTANCE = new EpisodeListSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices and mask bits used below.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.talnotia.media.zap.core.EpisodeList", INSTANCE, 2);
        builder.addElement("title", false);
        builder.addElement("items", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = EpisodeList.childSerializers;
        // Index 0 is the plain string serializer, so only the items entry of the lazy array is
        // read.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = EpisodeListSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = EpisodeList.childSerializers;
        String title = null;
        boolean reading = true;
        // Mask bits: title 1, items 2.
        int seen = 0;
        List items = null;
        while (reading) {
            // An index of -1 ends the loop; any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The earlier items value is passed in as the old value, which matters only if
                // items appears more than once.
                items = (List) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), items);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // A missing element leaves its bit clear and its value null, e.g. reading only title gives
        // seen 1 and items null; what follows is up to the EpisodeList constructor.
        return new EpisodeList(seen, title, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        EpisodeList list = (EpisodeList) value;
        SerialDescriptor descriptor = EpisodeListSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = EpisodeList.childSerializers;
        output.encodeStringElement(descriptor, 0, list.title);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), list.items);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
