/*
 * Maps LabelBody values to a three-element structure named "title", "detail" and "ok": two strings
 * and a boolean. deserialize collects elements in whatever order the decoder yields them, marks
 * each one it finds in a bit mask and passes the mask and values to LabelBody's constructor.
 * serialize writes title, subtitle and enabled as elements 0, 1 and 2.
 */
package rating;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class NotifyLineSerializer implements GeneratedSerializer {
    public static final NotifyLineSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built, so the descriptor receives the same
        // object that every caller later shares.
        NotifyLineSerializer notifyLineSerializer = new NotifyLineSerializer();
        INSTANCE = notifyLineSerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.NotifyLine", notifyLineSerializer, 3);
        classDescriptor.k("title", false);
        classDescriptor.k("detail", false);
        classDescriptor.k("ok", false);
        descriptor = classDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String title = null;
        String detail = null;
        // bit mask of the fields read so far
        int seen = 0;
        // ok starts false, so input without the "ok" element yields false with bit 4 left clear in
        // seen; that clear bit is the only sign the element was absent.
        boolean ok = false;
        boolean reading = true;
        while (reading) {
            // Example: input with title and ok gives index 0, then 2, then -1, so seen becomes 1|4
            // = 5 and detail stays null.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                title = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                detail = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                ok = composite.decodeBooleanElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        composite.endStructure(serialDescriptor);
        return new LabelBody(seen, title, detail, ok);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LabelBody notifyLine = (LabelBody) obj;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, notifyLine.title);
        // The subtitle field is written under element 1, named "detail", and enabled under element
        // 2, named "ok".
        composite.encodeStringElement(serialDescriptor, 1, notifyLine.subtitle);
        composite.encodeBooleanElement(serialDescriptor, 2, notifyLine.enabled);
        composite.endStructure(serialDescriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
