/*
 * Converts a PairingInfo to and from a structure of two string elements: index 0 comes from
 * pairingId and index 1 from pairingKey. serialize always writes both in that order. deserialize
 * accepts them in whatever order the decoder reports, sets bit 1 or bit 2 of a mask for each one
 * it reads and passes the mask to the PairingInfo constructor. Any other index throws
 * UnknownFieldException.
 */
package app.peer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class PairingOfferSerializer implements GeneratedSerializer {
    public static final PairingOfferSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PairingInfo offer = (PairingInfo) value;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Both elements are written with no shouldEncodeElementDefault check, so neither is ever
        // left out, unlike the optional elements in the other serializers here.
        output.encodeStringElement(serialDescriptor, 0, offer.pairingId);
        output.encodeStringElement(serialDescriptor, 1, offer.pairingKey);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Two entries, one per element index, both the plain non-nullable StringSerializer.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PairingOfferSerializer pairingOfferSerializer = new PairingOfferSerializer();
        INSTANCE = pairingOfferSerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.EasyPairing.Offer", pairingOfferSerializer, 2);
        // The names are given in index order: "license" is element 0 and carries pairingId, "name"
        // is element 1 and carries pairingKey; both k calls pass false.
        classDescriptor.k("license", false);
        classDescriptor.k("name", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // license and name stay null when the input omits them; the mask tells PairingInfo which
        // were read. For example, input with only name gives a mask of 2.
        String license = null;
        boolean running = true;
        // Bit set of the fields present in the input.
        int mask = 0;
        String name = null;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    license = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    name = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                }
            } else {
                running = false;
            }
        }
        input.endStructure(serialDescriptor);
        // The mask comes first, then license and name, unlike PairingAnswer, where the mask is the
        // last argument.
        return new PairingInfo(mask, license, name);
    }
}
