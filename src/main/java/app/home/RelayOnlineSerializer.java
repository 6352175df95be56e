/*
 * Converts RelayOnline to and from kotlinx.serialization formats as a one-element structure
 * holding the optional list boxes. The list's serializer comes lazily from
 * RelayOnline.$childSerializers slot 0. deserialize passes the list and a presence mask to the
 * RelayOnline constructor. serialize omits an empty list unless the format asks for defaults.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RelayOnlineSerializer implements GeneratedSerializer {

    public static final RelayOnlineSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public RelayOnlineSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) RelayOnline.$childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        Lazy[] $childSerializers = RelayOnline.$childSerializers;
        // When boxes is absent, list stays null and i stays 0. The constructor then substitutes
        // EmptyList, so input {} decodes to an empty list.
        List list = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The current list is passed as the previous value, for the library to use if
                // boxes repeats.
                list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), list);
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new RelayOnline(i, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        RelayOnline relayOnline = (RelayOnline) value;
        List list = relayOnline.boxes;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // boxes is the only element and it is optional. With defaults off, an empty list therefore
        // produces an empty structure.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 0, (KSerializer) RelayOnline.$childSerializers[0].getValue(), list);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor, which is built with a reference to it and
        // the element count 1.
        RelayOnlineSerializer relayOnlineSerializer = new RelayOnlineSerializer();
        INSTANCE = relayOnlineSerializer;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.home.HomeClient.RelayOnline", relayOnlineSerializer, 1);
        generatedClassDescriptor.k("boxes", true);
        descriptor = generatedClassDescriptor;
    }
}
