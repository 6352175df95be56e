/*
 * Converts Registered to and from kotlinx.serialization formats as a two-string structure, device
 * then token. deserialize gathers both values and a presence mask for the Registered constructor,
 * which rejects input that lacks either one. serialize always writes both.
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

public final class RegisteredSerializer implements GeneratedSerializer {

    public static final RegisteredSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public RegisteredSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer serves both elements, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // i is the presence mask: 1 for device and 2 for token. For example, input with only
        // device ends with i = 1 and fails in the constructor.
        int i = 0;
        String str = null;
        String str2 = null;
        boolean z = true;
        while (z) {
            // -1 ends the loop, and an index other than 0 or 1 throws UnknownFieldException. If an
            // element repeats, the later value overwrites the earlier one.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str2 = beginStructure.decodeStringElement(descriptor, 1);
                i |= 2;
            }
        }
        // endStructure runs before construction, so a missing field is reported only after the
        // whole structure has been consumed.
        beginStructure.endStructure(descriptor);
        return new Registered(i, str, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Registered value2 = (Registered) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        String str = value2.device;
        // Neither field has a default, so both are written without a shouldEncodeElementDefault
        // check.
        beginStructure.encodeStringElement(descriptor, 0, str);
        beginStructure.encodeStringElement(descriptor, 1, value2.token);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor, which is built with a reference to it and
        // the element count 2.
        RegisteredSerializer registeredSerializer = new RegisteredSerializer();
        INSTANCE = registeredSerializer;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.home.HomeClient.Registered", registeredSerializer, 2);
        generatedClassDescriptor.k("device", false);
        generatedClassDescriptor.k("token", false);
        descriptor = generatedClassDescriptor;
    }
}
