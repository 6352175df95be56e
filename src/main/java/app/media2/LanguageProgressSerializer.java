/*
 * Serializes a Tally with kotlinx.serialization as a three-element structure: code (String),
 * missing (Int) and total (Int). The static descriptor fixes the element names and indices.
 * childSerializers lists one serializer per index in that order, and deserialize and serialize
 * both address elements by those indices. When writing, the Tally's name, season and episode
 * fields become code, missing and total.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LanguageProgressSerializer implements GeneratedSerializer {
    public static final LanguageProgressSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LanguageProgressSerializer serializer = new LanguageProgressSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialClassDescImpl = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.ServerClient.LanguageProgress", serializer, 3);
        // The false flag marks each element as non-optional in the descriptor.
        serialClassDescImpl.addElement("code", false);
        serialClassDescImpl.addElement("missing", false);
        serialClassDescImpl.addElement("total", false);
        descriptor = serialClassDescImpl;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String code = null;
        boolean running = true;
        // seenMask records which elements arrived, one bit per index: code sets 1, missing sets 2
        // and total sets 4. A payload carrying only code and total yields 5, and the mask goes to
        // the Tally constructor along with the values.
        int seenMask = 0;
        int missing = 0;
        int total = 0;
        while (running) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain. Ints that never arrived stay 0,
            // and a missing code stays null.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                code = structureDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                missing = structureDecoder.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    // Any index outside 0 to 2 is an element this descriptor does not declare, so
                    // decoding stops with an exception.
                    throw new UnknownFieldException(index);
                }
                total = structureDecoder.decodeIntElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new Tally(seenMask, missing, total, code);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Tally tally = (Tally) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, tally.name);
        structureEncoder.encodeIntElement(serialDescriptor, 1, tally.season);
        structureEncoder.encodeIntElement(serialDescriptor, 2, tally.episode);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
