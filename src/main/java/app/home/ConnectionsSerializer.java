/*
 * Converts Connections to and from a kotlinx.serialization format as one optional element,
 * connections, whose serializer comes from the lazily built Connections.serializers array.
 * deserialize reads that element through the lazy serializer and reports in seen whether it
 * appeared. serialize omits the element when it equals the empty list, unless the format asks for
 * defaults.
 */
package app.home;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConnectionsSerializer implements GeneratedSerializer {

    public static final ConnectionsSerializer INSTANCE = new ConnectionsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.Connections", INSTANCE, 1);
        // The element is optional because the Connections constructor substitutes an empty list
        // when it is absent.
        classDescriptor.addElement("connections", true);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        // Forces the lazy value on first call; later calls return the same serializer.
        return new KSerializer[]{((KSerializer) Connections.serializers[0].getValue())};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        List list = null;
        // one bit per element that was read
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current list is passed as the previous value, so a format that meets the
                // element twice can merge into it or replace it. On the first read it is null.
                list = (List) input.decodeSerializableElement(desc, 0, (KSerializer) Connections.serializers[0].getValue(), list);
                // With a single element, a plain assignment marks it.
                seen = 1;
            } else {
                // An unknown index stops decoding at once and throws.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For example, an empty structure leaves list null and seen 0, so Connections receives
        // EmptyList.INSTANCE rather than null.
        return new Connections(seen, list);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Connections value = (Connections) obj;
        List list = value.connections;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = Connections.serializers;
        // areEqual compares with equals, so any empty list counts as the default and is skipped,
        // not only EmptyList.INSTANCE itself.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), list);
        }
        output.endStructure(desc);
    }
}
