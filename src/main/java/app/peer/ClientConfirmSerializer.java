/*
 * Converts PeerAuth values to and from a two-element structure, sid then mac, both strings.
 * serialize writes id and token as elements 0 and 1. deserialize reads elements in whatever order
 * the decoder reports them until it signals the end. It then passes the two strings, with a bit
 * mask of those seen, to the PeerAuth constructor.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ClientConfirmSerializer implements GeneratedSerializer {

    private static final SerialDescriptor descriptor;
    public static final ClientConfirmSerializer INSTANCE = new ClientConfirmSerializer();

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.ClientConfirm", INSTANCE, 2);
        // The false flag marks an element as not optional, so neither sid nor mac may be left out.
        generatedDescriptor.addElement("sid", false);
        generatedDescriptor.addElement("mac", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in element order: index 0 for sid and index 1 for mac.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String sid = null;
        boolean reading = true;
        // Bit 1 is set when sid is read and bit 2 when mac is read; a complete input gives 3, and
        // input with only sid gives 1.
        int mask = 0;
        String mac = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                sid = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                mac = beginStructure.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else {
                // Any index other than 0, 1 or -1 is rejected.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new PeerAuth(mask, sid, mac);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PeerAuth clientConfirm = (PeerAuth) obj;
        clientConfirm.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, clientConfirm.id);
        output.encodeStringElement(serialDescriptor, 1, clientConfirm.token);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
