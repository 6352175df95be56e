/*
 * Converts TextPairBody values to and from a two-string structure with elements "email" and
 * "lang", using the kotlinx.serialization encoder and decoder API. One shared instance and one
 * static descriptor serve every call. deserialize records the elements it meets in a bit mask and
 * hands that mask, with the strings, to the TextPairBody constructor. serialize writes both
 * elements in index order.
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

public final class EmailBodySerializer implements GeneratedSerializer {

    /**
     * INSTANCE is set before the static block below, because static initializers run in textual
     * order, so the descriptor is built with a non-null owner.
     */
    public static final EmailBodySerializer INSTANCE = new EmailBodySerializer();
    private static final va.d_2 descriptor;

    static {
        // The count 2 and the order of the two name calls must match the indices 0 and 1 used by
        // deserialize, serialize and childSerializers.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.EmailBody", INSTANCE, 2);
        classDescriptor.k("email", false);
        classDescriptor.k("lang", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading = true;
        // bit mask of the fields read so far
        int seen = 0;
        String email = null;
        String lang = null;
        va.d_2 serialdescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialdescriptor);
        while (reading) {
            // An index of -1 is the decoder's done signal, and any index other than 0 or 1 throws
            // UnknownFieldException. Example: input holding only email leaves seen at 1 and lang
            // null.
            int index = composite.decodeElementIndex(serialdescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                email = composite.decodeStringElement(serialdescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                lang = composite.decodeStringElement(serialdescriptor, 1);
                seen |= 2;
            }
        }
        composite.endStructure(serialdescriptor);
        return new TextPairBody(seen, email, lang);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TextPairBody value = (TextPairBody) obj;
        va.d_2 serialdescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialdescriptor);
        // The title field fills element 0 ("email") and the body field fills element 1 ("lang");
        // both are written on every call.
        composite.encodeStringElement(serialdescriptor, 0, value.title);
        composite.encodeStringElement(serialdescriptor, 1, value.body);
        composite.endStructure(serialdescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
