/*
 * Converts ConnectRemoveRequest to and from kotlinx.serialization formats as a one-element
 * structure holding the string other. The static block builds a single INSTANCE and its descriptor
 * once. deserialize walks element indices until the decoder signals the end, and serialize always
 * writes the one field.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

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
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // If the input has no other element, str stays null and i stays 0, so the request
        // constructor raises the missing-field error.
        String str = null;
        boolean z = true;
        int i = 0;
        while (z) {
            // The decoder reports element indices in input order, and -1 means no more elements.
            // Any index other than 0 is rejected as an unknown field.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // If other appears twice, the later value overwrites the earlier one.
                str = beginStructure.decodeStringElement(descriptor, 0);
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new ConnectRemoveRequest(str, i);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ConnectRemoveRequest connectRemoveRequest = (ConnectRemoveRequest) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // other has no default, so it is written without a shouldEncodeElementDefault check.
        beginStructure.encodeStringElement(descriptor, 0, connectRemoveRequest.other);
        beginStructure.endStructure(descriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built, because the descriptor is created
        // with a reference to this instance.
        ConnectRemoveRequestSerializer connectRemoveRequestSerializer = new ConnectRemoveRequestSerializer();
        INSTANCE = connectRemoveRequestSerializer;
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.home.HomeClient.ConnectRemoveRequest", connectRemoveRequestSerializer, 1);
        generatedClassDescriptor.k("other", false);
        descriptor = generatedClassDescriptor;
    }
}
