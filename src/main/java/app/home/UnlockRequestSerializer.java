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
 * Reads and writes UnlockRequest with a single required string element, "code".
 */
public final class UnlockRequestSerializer implements GeneratedSerializer {

    public static final UnlockRequestSerializer INSTANCE = new UnlockRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.UnlockRequest", INSTANCE, 1);
        classDescriptor.addElement("code", false);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // Elements may come in any order; -1 ends the loop.
        CompositeDecoder input = decoder.beginStructure(desc);
        String code = null;
        // one bit per element that was read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                code = input.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                // Any index other than 0 is reported, and null is returned without endStructure
                // being called.
                ErrorLogger.reportUnknownField(index);
                return null;
            }
        }
        input.endStructure(desc);
        // A missing "code" leaves seen at 0, which the UnlockRequest constructor rejects.
        return new UnlockRequest(code, seen);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(s_2 encoder, Object obj) {
        UnlockRequest value = (UnlockRequest) obj;
        SerialDescriptor desc = descriptor;
        s_2 output = encoder.a(desc);
        String code = value.code;
        // code is required, so it is always written.
        output.u(desc, 0, code);
        output.v(desc);
    }
}
