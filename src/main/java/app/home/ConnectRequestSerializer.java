package app.home;

import app.dispatch.ErrorLogger;
import g7.Intrinsics;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.GeneratedSerializer;
import xa.PluginGeneratedSerialDescriptor;
import xa.StringSerializer;
import za.s_2;

/**
 * Serializer for ConnectRequest. req is required; name, model and from are optional strings that
 * are compared against "" when writing.
 */
public final class ConnectRequestSerializer implements GeneratedSerializer {

    public static final ConnectRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public ConnectRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.h(descriptor);
        String str = null;
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.c(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex == 3) {
                            str4 = beginStructure.i(descriptor, 3);
                            i |= 8;
                        } else {
                            // Any index outside 0–3 ends decoding with null.
                            ErrorLogger.b(decodeElementIndex);
                            return null;
                        }
                    } else {
                        str3 = beginStructure.i(descriptor, 2);
                        i |= 4;
                    }
                } else {
                    str2 = beginStructure.i(descriptor, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.i(descriptor, 0);
                i |= 1;
            }
        }
        beginStructure.B(descriptor);
        return new ConnectRequest(i, str, str2, str3, str4);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(s_2 encoder, Object value) {
        ConnectRequest connectRequest = (ConnectRequest) value;
        SerialDescriptor descriptor = getDescriptor();
        s_2 beginStructure = encoder.a(descriptor);
        // The local names do not follow the indices here. str4 holds name and goes to index 1, and
        // str2 holds from and goes to index 3, matching the descriptor order below.
        String str = connectRequest.req;
        String str2 = connectRequest.from;
        String str3 = connectRequest.model;
        String str4 = connectRequest.name;
        // req is always written, even when it is empty.
        beginStructure.u(descriptor, 0, str);
        // optional fields are written only when they differ from the empty default
        if (beginStructure.w(descriptor) || !Intrinsics.b(str4, "")) {
            beginStructure.u(descriptor, 1, str4);
        }
        if (beginStructure.w(descriptor) || !Intrinsics.b(str3, "")) {
            beginStructure.u(descriptor, 2, str3);
        }
        if (beginStructure.w(descriptor) || !Intrinsics.b(str2, "")) {
            beginStructure.u(descriptor, 3, str2);
        }
        beginStructure.v(descriptor);
    }

    static {
        ConnectRequestSerializer connectRequestSerializer = new ConnectRequestSerializer();
        INSTANCE = connectRequestSerializer;
        // The name order fixes the indices: req 0, name 1, model 2, from 3. Only req is required.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.ConnectRequest", connectRequestSerializer, 4);
        generatedClassDescriptor.k("req", false);
        generatedClassDescriptor.k("name", true);
        generatedClassDescriptor.k("model", true);
        generatedClassDescriptor.k("from", true);
        descriptor = generatedClassDescriptor;
    }
}
