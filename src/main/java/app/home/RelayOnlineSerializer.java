package app.home;

import app.dispatch.ErrorLogger;
import g7.Intrinsics;
import java.util.List;
import p6.Lazy;
import q6.EmptyList;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.GeneratedSerializer;
import xa.PluginGeneratedSerialDescriptor;
import za.s_2;

/**
 * Serializer for RelayOnline, whose only field, boxes, is optional and falls back to the empty
 * list.
 */
public final class RelayOnlineSerializer implements GeneratedSerializer {

    public static final RelayOnlineSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public RelayOnlineSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // Built from RelayOnline's lazy array, so slot 0 must stay the serializer for boxes.
        return new KSerializer[]{(KSerializer) RelayOnline.$childSerializers[0].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.h(descriptor);
        Lazy[] $childSerializers = RelayOnline.$childSerializers;
        List list = null;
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
                list = (List) beginStructure.x(descriptor, 0, (KSerializer) $childSerializers[0].getValue(), list);
                i = 1;
            }
        }
        beginStructure.B(descriptor);
        return new RelayOnline(i, list);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(s_2 encoder, Object value) {
        RelayOnline relayOnline = (RelayOnline) value;
        List list = relayOnline.boxes;
        SerialDescriptor descriptor = getDescriptor();
        s_2 beginStructure = encoder.a(descriptor);
        // An empty boxes list may be left out entirely, producing a structure with no fields at
        // all.
        if (beginStructure.w(descriptor) || !Intrinsics.b(list, EmptyList.INSTANCE)) {
            beginStructure.q(descriptor, 0, (KSerializer) RelayOnline.$childSerializers[0].getValue(), list);
        }
        beginStructure.v(descriptor);
    }

    static {
        RelayOnlineSerializer relayOnlineSerializer = new RelayOnlineSerializer();
        INSTANCE = relayOnlineSerializer;
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.RelayOnline", relayOnlineSerializer, 1);
        // boxes at index 0 is marked optional, matching the empty-list default in RelayOnline.
        generatedClassDescriptor.k("boxes", true);
        descriptor = generatedClassDescriptor;
    }
}
