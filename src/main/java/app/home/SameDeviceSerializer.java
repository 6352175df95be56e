/*
 * Converts SameDevice to and from a kotlinx.serialization format as one required string element,
 * box. deserialize reads box if the decoder reports it, records that in a bitmask and leaves the
 * required check to the SameDevice constructor. serialize writes box every time.
 */
package app.home;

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

public final class SameDeviceSerializer implements GeneratedSerializer {

    public static final SameDeviceSerializer INSTANCE = new SameDeviceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.SameDevice", INSTANCE, 1);
        // The single element is marked not optional, at index 0.
        classDescriptor.addElement("box", false);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String box = null;
        // one bit per element that was read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The loop ends on DECODE_DONE (-1); any index other than 0 throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                box = input.decodeStringElement(desc, 0);
                // Plain assignment is enough, since bit 1 is the only bit.
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // The constructor takes box first and the bitmask second. Without box, seen = 0 and the
        // constructor throws MissingFieldException.
        return new SameDevice(box, seen);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SameDevice value = (SameDevice) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String box = value.box;
        // box has no default, so it is always written.
        output.encodeStringElement(desc, 0, box);
        output.endStructure(desc);
    }
}
