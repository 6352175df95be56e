/*
 * Converts KeyBody to and from any kotlinx.serialization format as a structure with one string
 * element at index 0. A single instance and its descriptor are built once in the static block.
 * deserialize reads elements until the decoder reports the end, then hands the value and a
 * presence mask to KeyBody's checking constructor. serialize writes the key on every call.
 */
package rating;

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

public final class KeyBodySerializer implements GeneratedSerializer {
    public static final KeyBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        KeyBodySerializer instance = new KeyBodySerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.KeyBody", instance, 1);
        classDescriptor.k("key", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        String key = null;
        int seen = 0;
        // The loop ends when decodeElementIndex returns -1 (CompositeDecoder.DECODE_DONE). If a
        // format reports index 0 more than once, the last key read wins.
        while (running) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    key = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // A plain assignment is enough here because bit 1 is the only bit this
                    // structure has.
                    seen = 1;
                } else {
                    // Any index other than 0 means the decoder reported an element this descriptor
                    // does not have.
                    throw new UnknownFieldException(index);
                }
            } else {
                running = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // When key never arrived, seen stays 0 and key stays null, so the constructor throws
        // instead of building a KeyBody.
        return new KeyBody(key, seen);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeyBody value = (KeyBody) obj;
        // getClass() throws NullPointerException for a null value before any output is started.
        value.getClass();
        va.d_2 descriptor = KeyBodySerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeStringElement(descriptor, 0, value.key);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
