/*
 * Encodes and decodes KeyedRating objects as a five-element structure: key, nullable audio, full,
 * offset and limit. The static block builds one shared instance and a descriptor that lists all
 * five elements as required. Decoding reads elements in whatever order the decoder reports them
 * and records each one seen as a bit in a mask. It then hands that mask to KeyedRating's masked
 * constructor. Encoding always writes all five elements in index order.
 */
package rating;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ListBodySerializer implements GeneratedSerializer {
    public static final ListBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ListBodySerializer listBodySerializer = new ListBodySerializer();
        INSTANCE = listBodySerializer;
        // The 5 is the element count and has to equal the number of addElement calls that follow,
        // since positions become the indexes used below.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.rating.RatingService.ListBody", listBodySerializer, 5);
        generatedClassDescriptor.addElement("key", false);
        generatedClassDescriptor.addElement("audio", false);
        generatedClassDescriptor.addElement("full", false);
        generatedClassDescriptor.addElement("offset", false);
        generatedClassDescriptor.addElement("limit", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor indexes: 0 key, 1 audio (wrapped so it may be null), 2
        // full, 3 offset and 4 limit.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int bit;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String key = null;
        String audio = null;
        boolean full = false;
        int limit = 0;
        int offset = 0;
        int mask = 0;
        boolean running = true;
        while (running) {
            // -1 is the decoder's end-of-structure signal; any other value is a descriptor index.
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                if (decodeElementIndex != 4) {
                                    // An index above 4 names an element this descriptor doesn't
                                    // declare, so decoding stops with an exception.
                                    throw new UnknownFieldException(decodeElementIndex);
                                }
                                limit = beginStructure.decodeIntElement(serialDescriptor, 4);
                                // Index 4 sets bit 16 and index 3 sets bit 8, so every index i
                                // sets bit 1 << i. After all five elements are read, the mask is
                                // 31.
                                bit = 16;
                            } else {
                                offset = beginStructure.decodeIntElement(serialDescriptor, 3);
                                bit = 8;
                            }
                            mask |= bit;
                        } else {
                            full = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                            mask |= 4;
                        }
                    } else {
                        // The current audio value, null at first, is passed as the previous value,
                        // so a repeated element can be merged with it.
                        audio = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, audio);
                        mask |= 2;
                    }
                } else {
                    key = beginStructure.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                running = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor takes offset before limit, unlike the index order. An element never seen
        // keeps its local default of null, false or 0, and its bit stays clear.
        return new KeyedRating(mask, offset, limit, key, audio, full);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        KeyedRating keyedRating = (KeyedRating) obj;
        // getClass() throws NullPointerException for a null object, so nothing is written in that
        // case.
        keyedRating.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, keyedRating.key);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, keyedRating.audio);
        beginStructure.encodeBooleanElement(serialDescriptor, 2, keyedRating.full);
        beginStructure.encodeIntElement(serialDescriptor, 3, keyedRating.offset);
        beginStructure.encodeIntElement(serialDescriptor, 4, keyedRating.limit);
        beginStructure.endStructure(serialDescriptor);
    }
}
