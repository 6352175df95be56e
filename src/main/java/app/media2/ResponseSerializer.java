package app.media2;

import java.util.List;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;

/**
 * Serializer for PublicationList, whose only element is "items" at index 0.
 */
public final class ResponseSerializer implements xa.z_2 {
    public static final ResponseSerializer instance = new ResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor declares a single element; both decoding and encoding address it by index
        // 0.
        xa.s0_2 generatedDescriptor = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.Response", instance, 1);
        generatedDescriptor.k("items", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public final KSerializer[] a() {
        return new KSerializer[]{(KSerializer) PublicationList.serializers[0].getValue()};
    }

    @Override
    public final Object b(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializers = PublicationList.serializers;
        List list = null;
        boolean decoding = true;
        // Bit 0 of seen records that items was read; the mask is passed to PublicationList
        // together with the list.
        int seen = 0;
        while (decoding) {
            int c = compositeDecoder.c(serialDescriptor);
            // -1 ends the object, leaving list null if items never appeared.
            if (c == -1) {
                decoding = false;
            } else if (c == 0) {
                list = (List) compositeDecoder.x(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                seen |= 1;
            } else {
                // The descriptor has no element at any other index, so aa.c_2.b is called with it
                // and decoding returns null.
                aa.c_2.b(c);
                return null;
            }
        }
        compositeDecoder.B(serialDescriptor);
        return new PublicationList(seen, list);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        PublicationList publicationList = (PublicationList) obj;
        publicationList.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        za.s_2 structure = encoder.a(serialDescriptor);
        p6.g_2 lazySerializer = PublicationList.serializers[0];
        structure.q(serialDescriptor, 0, (KSerializer) lazySerializer.getValue(), publicationList.items);
        structure.v(serialDescriptor);
    }
}
