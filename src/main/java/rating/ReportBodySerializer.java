/*
 * Converts ReportBody to and from a structure of two required strings: id at index 0 and reason at
 * index 1. Decoding may meet them in any order and records each in its own bit of seen. It then
 * hands the mask to the ReportBody constructor, which throws a missing-field error unless both
 * bits are set. Encoding writes id and then reason.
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

public final class ReportBodySerializer implements GeneratedSerializer {
    private static final va.d_2 descriptor;
    public static final ReportBodySerializer INSTANCE = new ReportBodySerializer();

    static {
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.ReportBody", INSTANCE, 2);
        generatedClassDescriptor.k("id", false);
        generatedClassDescriptor.k("reason", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer serves both entries, matching indexes 0 and 1.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String id = null;
        String reason = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                // Any index other than 0, 1 or -1 (done) raises UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                reason = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input that has only reason gives seen 2. Since 2 & 3 is not 3, ReportBody
        // reports the missing id.
        return new ReportBody(seen, id, reason);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReportBody reportBody = (ReportBody) value;
        // getClass() throws NullPointerException if the value is null.
        reportBody.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, reportBody.id);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, reportBody.reason);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
