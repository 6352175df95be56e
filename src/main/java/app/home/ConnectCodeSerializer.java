package app.home;

import app.dispatch.ErrorLogger;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.GeneratedSerializer;
import xa.LongSerializer;
import xa.PluginGeneratedSerialDescriptor;
import xa.StringSerializer;
import za.s_2;

/**
 * Both "code" and "expiresAt" are required and always written.
 */
public final class ConnectCodeSerializer implements GeneratedSerializer {

    public static final ConnectCodeSerializer INSTANCE = new ConnectCodeSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.ConnectCode", INSTANCE, 2);
        classDescriptor.addElement("code", false);
        classDescriptor.addElement("expiresAt", false);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String code = null;
        boolean reading = true;
        // one bit per element that was read
        int seen = 0;
        // 0 is only a placeholder; bit 2 of seen records whether expiresAt was read.
        long expiresAt = 0;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                code = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                expiresAt = input.decodeLongElement(desc, 1);
                seen |= 2;
            } else {
                // An unknown index stops decoding at once and returns null.
                ErrorLogger.reportUnknownField(index);
                return null;
            }
        }
        input.endStructure(desc);
        // Argument order is (expiresAt, code, seen), not the element order.
        return new ConnectCode(expiresAt, code, seen);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(s_2 encoder, Object obj) {
        ConnectCode value = (ConnectCode) obj;
        SerialDescriptor desc = descriptor;
        s_2 output = encoder.a(desc);
        String code = value.code;
        output.u(desc, 0, code);
        output.n(desc, 1, value.expiresAt);
        output.v(desc);
    }
}
