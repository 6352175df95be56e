package app.home;

import app.dispatch.ErrorLogger;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.GeneratedSerializer;
import xa.LongSerializer;
import xa.PluginGeneratedSerialDescriptor;
import za.s_2;

/**
 * Serializer for LicenseRequest, which holds one required long, firstStart.
 */
public final class LicenseRequestSerializer implements GeneratedSerializer {

    public static final LicenseRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public LicenseRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.h(descriptor);
        long j = 0;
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
                j = beginStructure.a(descriptor, 0);
                i = 1;
            }
        }
        beginStructure.B(descriptor);
        return new LicenseRequest(i, j);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(s_2 encoder, Object value) {
        LicenseRequest licenseRequest = (LicenseRequest) value;
        SerialDescriptor descriptor = getDescriptor();
        s_2 beginStructure = encoder.a(descriptor);
        // firstStart is always written, since it has no default.
        beginStructure.n(descriptor, 0, licenseRequest.firstStart);
        beginStructure.v(descriptor);
    }

    static {
        LicenseRequestSerializer licenseRequestSerializer = new LicenseRequestSerializer();
        INSTANCE = licenseRequestSerializer;
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.LicenseRequest", licenseRequestSerializer, 1);
        // A single element, firstStart, at index 0, and it is required.
        generatedClassDescriptor.k("firstStart", false);
        descriptor = generatedClassDescriptor;
    }
}
