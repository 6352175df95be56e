package app.home;

import app.dispatch.ErrorLogger;
import g7.Intrinsics;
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
 * "other" is required; "model" falls back to "" and "since" to 0 when absent.
 */
public final class ConnectionSerializer implements GeneratedSerializer {

    public static final ConnectionSerializer INSTANCE = new ConnectionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.Connection", INSTANCE, 3);
        classDescriptor.addElement("other", false);
        classDescriptor.addElement("model", true);
        classDescriptor.addElement("since", true);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // one bit per element that was read
        int seen = 0;
        String model = null;
        String other = null;
        // 0 matches the constructor default, so an absent "since" gives the same value either way.
        long since = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                other = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                model = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else if (index == 2) {
                since = input.decodeLongElement(desc, 2);
                // For example, reading other and since gives seen = 5, and model then becomes "".
                seen |= 4;
            } else {
                ErrorLogger.reportUnknownField(index);
                return null;
            }
        }
        input.endStructure(desc);
        // Argument order is (seen, since, other, model), not the element order.
        return new Connection(seen, since, other, model);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(s_2 encoder, Object obj) {
        Connection value = (Connection) obj;
        SerialDescriptor desc = descriptor;
        s_2 output = encoder.a(desc);
        String other = value.other;
        output.u(desc, 0, other);
        boolean encodeModel = output.w(desc);
        String model = value.model;
        // model is skipped only when output.w(desc) is false and it equals "", which Connection
        // restores on read.
        if (encodeModel || !Intrinsics.areEqual(model, "")) {
            output.u(desc, 1, model);
        }
        boolean encodeSince = output.w(desc);
        long since = value.since;
        // The same rule applies to since with default 0.
        if (encodeSince || since != 0) {
            output.n(desc, 2, since);
        }
        output.v(desc);
    }
}
