/*
 * kotlinx.serialization serializer for ConfigEntry, which is written as a structure of three
 * required string elements named channel, format and base. Element 0 comes from and goes to id, 1
 * to name and 2 to value. deserialize records which elements arrived in a bit mask and passes it
 * to the ConfigEntry constructor. serialize always writes all three in index order.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/** Serializer for teletext offer entries with three string fields. */
public final class OfferSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it as its owner.
     */
    public static final OfferSerializer INSTANCE = new OfferSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per element, in the order of the descriptor's indices 0 to 2.
        KSerializer[] kSerializerArr = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // Bit mask of the fields that were present
        int mask = 0;
        String channel = null;
        String format = null;
        boolean reading = true;
        String base = null;
        int index;
        while (reading) {
            index = composite.decodeElementIndex(serialDescriptor);
            // CompositeDecoder returns -1 when the structure has no more elements, which ends the
            // loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                mask |= 1;
                channel = composite.decodeStringElement(serialDescriptor, 0);
            } else if (index == 1) {
                mask |= 2;
                format = composite.decodeStringElement(serialDescriptor, 1);
            } else {
                // Any index other than 0, 1, 2 or -1 is rejected with UnknownFieldException.
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                mask |= 4;
                // A repeated element overwrites the earlier value; the mask bit stays set.
                base = composite.decodeStringElement(serialDescriptor, 2);
            }
        }
        composite.endStructure(serialDescriptor);
        // Missing elements stay null here; the mask tells the constructor which ones were present.
        return new ConfigEntry(mask, channel, format, base);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ConfigEntry channelOffers = (ConfigEntry) obj;
        // Rejects a null entry with NullPointerException before the structure is opened.
        channelOffers.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, channelOffers.id);
        composite.encodeStringElement(serialDescriptor, 1, channelOffers.name);
        composite.encodeStringElement(serialDescriptor, 2, channelOffers.value);
        composite.endStructure(serialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.TeletextOffers.Offer", INSTANCE, 3);
        // The false flag marks each element as required, not optional.
        descriptorBuilder.addElement("channel", false);
        descriptorBuilder.addElement("format", false);
        descriptorBuilder.addElement("base", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
