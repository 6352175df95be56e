package app.home;

import app.dispatch.ErrorLogger;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.GeneratedSerializer;
import xa.PluginGeneratedSerialDescriptor;
import xa.StringSerializer;
import za.s_2;

/**
 * Serializer for Registered, whose two string fields, device and token, are both required.
 */
public final class RegisteredSerializer implements GeneratedSerializer {

    public static final RegisteredSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public RegisteredSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.h(descriptor);
        int i = 0;
        String str = null;
        String str2 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.c(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = beginStructure.i(descriptor, 0);
                i |= 1;
            } else if (decodeElementIndex != 1) {
                ErrorLogger.b(decodeElementIndex);
                return null;
            } else {
                str2 = beginStructure.i(descriptor, 1);
                i |= 2;
            }
        }
        beginStructure.B(descriptor);
        return new Registered(i, str, str2);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(s_2 encoder, Object value) {
        Registered value2 = (Registered) value;
        SerialDescriptor descriptor = getDescriptor();
        s_2 beginStructure = encoder.a(descriptor);
        String str = value2.device;
        // Both fields are always written, device at index 0 and token at index 1.
        beginStructure.u(descriptor, 0, str);
        beginStructure.u(descriptor, 1, value2.token);
        beginStructure.v(descriptor);
    }

    static {
        RegisteredSerializer registeredSerializer = new RegisteredSerializer();
        INSTANCE = registeredSerializer;
        // The name order fixes indices 0 and 1; neither field is optional.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.Registered", registeredSerializer, 2);
        generatedClassDescriptor.k("device", false);
        generatedClassDescriptor.k("token", false);
        descriptor = generatedClassDescriptor;
    }
}
