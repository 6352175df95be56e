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
 * Serializer for ConnectRemoveRequest, whose single string field, other, is required.
 */
public final class ConnectRemoveRequestSerializer implements GeneratedSerializer {

    public static final ConnectRemoveRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public ConnectRemoveRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.h(descriptor);
        String str = null;
        boolean z = true;
        int i = 0;
        while (z) {
            int decodeElementIndex = beginStructure.c(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                ErrorLogger.b(decodeElementIndex);
                return null;
            } else {
                str = beginStructure.i(descriptor, 0);
                i = 1;
            }
        }
        beginStructure.B(descriptor);
        return new ConnectRemoveRequest(str, i);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(s_2 encoder, Object value) {
        ConnectRemoveRequest connectRemoveRequest = (ConnectRemoveRequest) value;
        SerialDescriptor descriptor = getDescriptor();
        s_2 beginStructure = encoder.a(descriptor);
        // other is always written; there is no optional field to skip.
        beginStructure.u(descriptor, 0, connectRemoveRequest.other);
        beginStructure.v(descriptor);
    }

    static {
        ConnectRemoveRequestSerializer connectRemoveRequestSerializer = new ConnectRemoveRequestSerializer();
        INSTANCE = connectRemoveRequestSerializer;
        // One element, other, at index 0, and it is not optional.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.ConnectRemoveRequest", connectRemoveRequestSerializer, 1);
        generatedClassDescriptor.k("other", false);
        descriptor = generatedClassDescriptor;
    }
}
