/*
 * Reads and writes ModuleList as one optional element, "items", whose list serializer comes lazily
 * from slot 0 of ModuleList.$childSerializers. Decoding loops over element indices until the end
 * marker, keeping the last list read and a presence mask, then hands both to ModuleList's mask
 * constructor. Encoding leaves the list out when it equals EmptyList, unless the format asks for
 * defaults to be written.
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
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * ModuleList's serializer: "items" (the pending connect requests) is optional; when absent it
 * becomes EmptyList.
 */
public final class CoreApiHandlerS implements GeneratedSerializer {

    public static final CoreApiHandlerS INSTANCE = new CoreApiHandlerS();
    private static final SerialDescriptor descriptor;

    static {
        // The true flag marks "items" optional in the descriptor, matching the loop below, which
        // accepts input without it.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.ModuleList", INSTANCE, 1);
        classDescriptor.addElement("items", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{((KSerializer) ModuleList.$childSerializers[0].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean reading = true;
        List list = null;
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            // Index -1 is CompositeDecoder.DECODE_DONE; any index other than 0 is rejected below.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The list read so far goes in as the previous value; seen becomes 1 so the
                // constructor knows "items" was present.
                list = (List) input.decodeSerializableElement(desc, 0, (KSerializer) ModuleList.$childSerializers[0].getValue(), list);
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new ModuleList(seen, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        List list = ((ModuleList) obj).items;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = ModuleList.$childSerializers;
        // With the default flag off, an empty list compares equal to EmptyList and is skipped,
        // while a list with one entry is written.
        if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), list);
        }
        output.endStructure(desc);
    }
}
