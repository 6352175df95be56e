/*
 * Maps OkBody to a three-element structure: a boolean ok at index 0, then the nullable strings
 * problem and commentState at indices 1 and 2. deserialize gathers elements in whatever order the
 * decoder reports them and marks bits 1, 2 and 4. OkBody's mask constructor then rejects input
 * without ok and nulls the absent strings. serialize always writes ok, and writes each string only
 * when it is non-null or the encoder wants defaults.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class OkBodySerializer implements GeneratedSerializer {
    public static final OkBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        OkBodySerializer instance = new OkBodySerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.OkBody", instance, 3);
        // Only ok is passed false, and ok is the one element OkBody's constructor insists on.
        classDescriptor.k("ok", false);
        classDescriptor.k("problem", true);
        classDescriptor.k("commentState", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The two string elements are wrapped by getNullable, which matches the null values they may
        // carry.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean running = true;
        // These starting values reach the constructor only for elements whose bits stay clear. An
        // absent ok throws there, and absent strings are replaced by null anyway.
        boolean ok = false;
        String commentState = null;
        String problem = null;
        int seen = 0;
        while (running) {
            // -1 ends the loop; an index of 3 or more falls through to UnknownFieldException.
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                ok = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // An explicit null in the input is accepted here and still sets bit 2, which gives
                // the same field value as an absent element.
                problem = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, problem);
                seen |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                commentState = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, commentState);
                seen |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with ok true and commentState only gives seen 5, so problem stays null.
        return new OkBody(seen, problem, commentState, ok);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OkBody value = (OkBody) obj;
        value.getClass();
        va.d_2 descriptor = OkBodySerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        String commentState = value.commentState;
        String problem = value.problem;
        boolean ok = value.ok;
        // ok has no default, so it is written on every call.
        beginStructure.encodeBooleanElement(descriptor, 0, ok);
        // A null string counts as the default and is skipped. A non-null value is written, and
        // when defaults are requested, null is written explicitly.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || problem != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, problem);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || commentState != null) {
            beginStructure.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, commentState);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
