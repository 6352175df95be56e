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
 * Reads and writes JoinAnswer with a single required string element, "result".
 */
public final class JoinAnswerSerializer implements GeneratedSerializer {

    public static final JoinAnswerSerializer INSTANCE = new JoinAnswerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.JoinAnswer", INSTANCE, 1);
        classDescriptor.addElement("result", false);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String result = null;
        // one bit per element that was read
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // Elements may come in any order; -1 ends the loop.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                result = input.decodeStringElement(desc, 0);
                seen = 1;
            } else {
                // Any index other than 0 is reported, and null is returned without endStructure
                // being called.
                ErrorLogger.reportUnknownField(index);
                return null;
            }
        }
        input.endStructure(desc);
        // Argument order is (result, seen); a missing result leaves seen at 0.
        return new JoinAnswer(result, seen);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(s_2 encoder, Object obj) {
        JoinAnswer value = (JoinAnswer) obj;
        SerialDescriptor desc = descriptor;
        s_2 output = encoder.a(desc);
        String result = value.result;
        output.u(desc, 0, result);
        output.v(desc);
    }
}
