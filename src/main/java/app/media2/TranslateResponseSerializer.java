package app.media2;

import app.dispatch.ErrorLogger;
import java.util.List;

/**
 * This is the one-field form of PageSerializer, for TranslateResponse. items sits at index 0 and
 * uses slot 0 of TranslateResponse.serializers.
 */
public final class TranslateResponseSerializer implements xa.z_2 {
    public static final TranslateResponseSerializer INSTANCE = new TranslateResponseSerializer();
    private static final va.d_2 descriptor;

    static {
        TranslateResponseSerializer translateResponseSerializer = INSTANCE;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.TranslateResponse", translateResponseSerializer, 1);
        generatedClassDescriptor.k("items", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        return new ta.a_2[]{(ta.a_2) TranslateResponse.serializers[0].getValue()};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 input = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializers = TranslateResponse.serializers;
        Object items = null;
        int seenMask = 0;

        boolean reading = true;
        while (reading) {
            int index = input.c(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The previous items value is passed back into input.x, so a repeated index 0
                // receives the earlier result.
                items = input.x(serialDescriptor, 0, (ta.a_2) lazySerializers[0].getValue(), items);
                // Plain assignment is enough here because bit 1 is the only field bit.
                seenMask = 1;
            } else {
                // Any index besides -1 and 0 ends decoding with null.
                ErrorLogger.logUnknownIndex(index);
                return null;
            }
        }
        input.B(serialDescriptor);
        return new TranslateResponse(seenMask, (List) items);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        TranslateResponse response = (TranslateResponse) obj;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 output = encoder.a(serialDescriptor);
        // items is written every time, with no default check as in PageSerializer.
        output.q(serialDescriptor, 0, (ta.a_2) TranslateResponse.serializers[0].getValue(), response.items);
        output.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
