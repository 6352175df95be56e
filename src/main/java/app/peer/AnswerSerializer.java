/*
 * Converts a PairingAnswer to and from a structure with one optional, nullable string element at
 * index 0. serialize writes that element only when it is non-null or the encoder asks for
 * defaults. deserialize reads elements until the decoder returns -1 and records what it saw in a
 * mask, so the PairingAnswer constructor can fall back to null when nothing was read. The static
 * block builds one shared INSTANCE and descriptor.
 */
package app.peer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class AnswerSerializer implements GeneratedSerializer {
    public static final AnswerSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PairingAnswer answer = (PairingAnswer) value;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String error = answer.error;
        // A null error equals the default, so it is dropped unless shouldEncodeElementDefault
        // returns true; an answer whose error is "busy" is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || error != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, error);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, for index 0, using the nullable wrapper of StringSerializer to match the
        // nullable element calls in serialize and deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        AnswerSerializer answerSerializer = new AnswerSerializer();
        INSTANCE = answerSerializer;
        // Built from the serial name and an element count of 1; the single name passed to k below
        // belongs to index 0.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.EasyPairing.Answer", answerSerializer, 1);
        classDescriptor.k("error", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String error = null;
        boolean running = true;
        // Bit set of the fields present in the input.
        int mask = 0;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // Any index other than 0 has already thrown, so setting mask to 1 here means
                // exactly that the error element was present, even if its decoded value is null.
                error = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, error);
                mask = 1;
            } else {
                running = false;
            }
        }
        input.endStructure(serialDescriptor);
        return new PairingAnswer(error, mask);
    }
}
