package app.media2;

/**
 * Serializer for {@link ThemesRequest} with its single optional field "lang".
 */
public final class ThemesRequestSerializer implements xa.z_2 {
    public static final ThemesRequestSerializer INSTANCE = new ThemesRequestSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 pluginDescriptor = new xa.s0_2("com.talnotia.media.zap.core.PodcastDirectoryClient.ThemesRequest", INSTANCE, 1);
        // The single element, "lang", at index 0, is marked optional.
        pluginDescriptor.k("lang", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        return new ta.a_2[]{y5.d_2.w(xa.c1_2.a)};
    }

    @Override
    public final Object b(wa.b_2 input) {
        va.d_2 descriptor = ThemesRequestSerializer.descriptor;
        wa.a_2 decoder = input.h(descriptor);
        String lang = null;
        int reading = 1;
        int seenMask = 0;
        // Elements are read until the decoder returns -1.
        while (reading != 0) {
            int index = decoder.c(descriptor);
            if (index != -1) {
                if (index == 0) {
                    lang = (String) decoder.n(descriptor, 0, xa.c1_2.a, lang);
                    // Bit 0 records that "lang" was read. The mask is passed on to ThemesRequest.
                    seenMask = 1;
                    continue;
                }
                aa.c_2.b(index);
                return null;
            }
            reading = 0;
        }
        decoder.B(descriptor);
        return new ThemesRequest(lang, seenMask);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        ThemesRequest request = (ThemesRequest) value;
        String lang = request.lang;
        va.d_2 descriptor = ThemesRequestSerializer.descriptor;
        za.s_2 output = encoder.a(descriptor);
        // A null lang is left out unless output.w(descriptor) asks for it.
        if (output.w(descriptor) || lang != null) {
            output.p(descriptor, 0, xa.c1_2.a, lang);
        }
        output.v(descriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
