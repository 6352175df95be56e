/*
 * Converts LicenseRequest to and from kotlinx.serialization formats as a one-element structure
 * holding the long firstStart. deserialize reads element indices until the end marker, then passes
 * the value and a presence mask to the LicenseRequest constructor. serialize always writes the
 * value.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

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
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // j and i both start at 0. If firstStart never appears, i stays 0 and the constructor
        // raises the missing-field error instead of accepting 0.
        long j = 0;
        boolean z = true;
        int i = 0;
        while (z) {
            // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                j = beginStructure.decodeLongElement(descriptor, 0);
                // i is assigned rather than or-ed, since there is only one element bit.
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new LicenseRequest(i, j);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        LicenseRequest licenseRequest = (LicenseRequest) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // firstStart has no default, so it is written unconditionally, including when it is 0.
        beginStructure.encodeLongElement(descriptor, 0, licenseRequest.firstStart);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor, which is built with a reference to it and
        // the element count 1.
        LicenseRequestSerializer licenseRequestSerializer = new LicenseRequestSerializer();
        INSTANCE = licenseRequestSerializer;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.home.HomeClient.LicenseRequest", licenseRequestSerializer, 1);
        generatedClassDescriptor.k("firstStart", false);
        descriptor = generatedClassDescriptor;
    }
}
