/*
 * Converts PeerHello values to and from five optional string fields: req, name, model, box and
 * kind. Decoding collects whichever fields arrive and passes their presence bits to PeerHello.
 * Encoding writes a field only when it differs from its default or when the format asks for
 * defaults.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class JoinAskSerializer implements GeneratedSerializer {
    public static final JoinAskSerializer instance = new JoinAskSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // All five elements are registered as optional, so a message may omit any of them without
        // raising a missing-field error here.
        PluginGeneratedSerialDescriptor classDesc =
                new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.JoinAsk", instance, 5);
        classDesc.addElement("req", true);
        classDesc.addElement("name", true);
        classDesc.addElement("model", true);
        classDesc.addElement("box", true);
        classDesc.addElement("kind", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer str = StringSerializer.INSTANCE;
        return new KSerializer[]{str, str, str, str, str};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String kind = null;
        String model = null;
        String name = null;
        String box = null;
        String req = null;
        // Bit i of seen is set when element i is read, so the PeerHello constructor can tell which
        // values were present. A message with only name and kind gives seen = 2 | 16 = 18.
        int seen = 0;
        boolean more = true;
        while (more) {
            // Loops until the decoder returns -1 for the end of the object; any index outside 0..4
            // throws UnknownFieldException.
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    more = false;
                    break;
                case 0:
                    req = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    model = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                    break;
                case 3:
                    box = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                    break;
                case 4:
                    kind = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        composite.endStructure(desc);
        return new PeerHello(seen, req, name, model, box, kind);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PeerHello self = (PeerHello) value;
        self.getClass();
        String kind = self.kind;
        String box = self.box;
        String model = self.model;
        String name = self.name;
        String req = self.req;
        SerialDescriptor desc = descriptor;
        CompositeEncoder target = encoder.beginStructure(desc);
        // The empty string is the default for req, name, model and box, so when defaults are not
        // requested an empty value is left out of the output.
        if (target.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(req, "")) {
            target.encodeStringElement(desc, 0, req);
        }
        if (target.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(name, "")) {
            target.encodeStringElement(desc, 1, name);
        }
        if (target.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(model, "")) {
            target.encodeStringElement(desc, 2, model);
        }
        if (target.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(box, "")) {
            target.encodeStringElement(desc, 3, box);
        }
        // The default for kind is "join", not "". A PeerHello with kind "join" writes no kind
        // element unless defaults are requested, while any other value, including "", is written.
        if (target.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(kind, "join")) {
            target.encodeStringElement(desc, 4, kind);
        }
        target.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
