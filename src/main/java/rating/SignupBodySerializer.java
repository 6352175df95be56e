/*
 * Encodes and decodes RatingRequest objects as a six-element structure whose elements are named
 * name, email, reminders, lang, tz and notices. Element 5, the notices list, uses the serializer
 * stored lazily in RatingRequest.childSerializers[5], and childSerializers, deserialize and
 * serialize all resolve that same entry so both directions agree. Decoding collects each element,
 * sets one bit of seen per index, and passes the mask with the values to the RatingRequest
 * constructor. Encoding writes RatingRequest's key, kind, spoiler, comment, commentState and tags
 * fields into indexes 0 to 5 in that order.
 */
package rating;

import java.util.List;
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
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

public final class SignupBodySerializer implements GeneratedSerializer {
    private static final va.d_2 descriptor;
    public static final SignupBodySerializer INSTANCE = new SignupBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.SignupBody", INSTANCE, 6);
        generatedClassDescriptor.k("name", false);
        generatedClassDescriptor.k("email", false);
        generatedClassDescriptor.k("reminders", false);
        generatedClassDescriptor.k("lang", false);
        generatedClassDescriptor.k("tz", false);
        generatedClassDescriptor.k("notices", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializersArr = RatingRequest.childSerializers;
        // The entries line up with indexes 0 to 5: strings at 0, 1, 3 and 4, a boolean at 2, and
        // the lazily created list serializer at 5.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializersArr[5].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = RatingRequest.childSerializers;
        boolean reading = true;
        int seen = 0;
        // Starting values for elements that never arrive; the seen mask, not these values, records
        // which elements did.
        boolean reminders = false;
        String name = null;
        String email = null;
        String lang = null;
        String tz = null;
        List notices = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop. Indexes 0 to 5 can come in any order, and a repeated index
            // overwrites the earlier value.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bits per index are 0→1, 1→2, 2→4, 3→8, 4→16 and 5→32, so all six present
                    // gives seen 63.
                    seen |= 1;
                    break;
                case 1:
                    email = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    reminders = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    lang = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    tz = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    // If index 5 repeats, the list decoded so far is passed in as the previous
                    // value.
                    notices = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializersArr[5].getValue(), notices);
                    seen |= 32;
                    break;
                default:
                    // Indexes above 5 raise UnknownFieldException instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen goes to the RatingRequest constructor together with the values; for example, it is
        // 62 when name was absent.
        return new RatingRequest(seen, name, email, reminders, lang, tz, notices);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RatingRequest signupBody = (RatingRequest) value;
        // getClass() throws NullPointerException if the value is null.
        signupBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = RatingRequest.childSerializers;
        // Field-to-element mapping is key→name, kind→email, spoiler→reminders, comment→lang,
        // commentState→tz and tags→notices. Changing these indexes would make the written data
        // disagree with what deserialize reads back.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, signupBody.key);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, signupBody.kind);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, signupBody.spoiler);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, signupBody.comment);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, signupBody.commentState);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializersArr[5].getValue(), signupBody.tags);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
