/*
 * Converts Connection to and from a kotlinx.serialization format as a required string other, an
 * optional string model and an optional long since. deserialize collects elements in any order,
 * marks each in a bitmask, and passes the bitmask to the Connection constructor, which fills in ""
 * and 0 for absent optionals. serialize always writes other, and skips model or since when it
 * holds its default unless the format asks for defaults.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ConnectionSerializer implements GeneratedSerializer {

    public static final ConnectionSerializer INSTANCE = new ConnectionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // other is required. model and since are optional, matching the defaults the Connection
        // constructor substitutes.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.Connection", INSTANCE, 3);
        classDescriptor.addElement("other", false);
        classDescriptor.addElement("model", true);
        classDescriptor.addElement("since", true);
        descriptor = classDescriptor;
    }
    /**
     * Returns the element serializers in descriptor order: string, string, long.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // one bit per element that was read
        int seen = 0;
        String model = null;
        String other = null;
        long since = 0;
        boolean reading = true;
        // Each recognized index stores its value and sets bit 1, 2 or 4. A repeated index
        // overwrites the earlier value, and any other index throws UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                other = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                model = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                since = input.decodeLongElement(desc, 2);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // For example, input with other and since = 42 gives seen = 5, so the constructor keeps
        // since = 42 and sets model to "".
        return new Connection(seen, since, other, model);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Connection value = (Connection) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String other = value.other;
        output.encodeStringElement(desc, 0, other);
        // This is true when the format wants defaults written, in which case model is written even
        // if it is "".
        boolean encodeModel = output.shouldEncodeElementDefault(desc, 1);
        String model = value.model;
        if (encodeModel || !Intrinsics.areEqual(model, "")) {
            output.encodeStringElement(desc, 1, model);
        }
        boolean encodeSince = output.shouldEncodeElementDefault(desc, 2);
        long since = value.since;
        // since = 0 is skipped unless defaults are forced. Decoding then restores 0 because bit 4
        // stays clear, so the round trip keeps the value.
        if (encodeSince || since != 0) {
            output.encodeLongElement(desc, 2, since);
        }
        output.endStructure(desc);
    }
}
