package app.media2;

import app.dispatch.ErrorLogger;
import g7.Intrinsics;
import java.util.Map;
import p6.Lazy;
import q6.EmptyMap;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.GeneratedSerializer;
import xa.PluginGeneratedSerialDescriptor;
import za.s_2;

public final class LettersSerializer implements GeneratedSerializer {
    public static final LettersSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LettersSerializer serializer = new LettersSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.PodcastDirectoryClient.Letters", serializer, 1);
        // The single element "letters" is optional, so input may omit it.
        pluginGeneratedSerialDescriptor.addElement("letters", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order must match the descriptor; index 0 is letters.
        return new KSerializer[]{(KSerializer) Letters.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LettersSerializer.descriptor;
        CompositeDecoder decoder3 = decoder.beginStructure(descriptor);
        Lazy[] serializers2 = Letters.serializers;
        int n5 = 1;
        Map map2 = null;
        int i2 = 0;
        while (n5 != 0) {
            // -1 ends the structure; any index other than 0 is unknown for this one-field type.
            int index = decoder3.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    // An unknown index is logged and yields null instead of a Letters.
                    ErrorLogger.unknownIndex(index);
                    return null;
                }
                map2 = (Map) decoder3.decodeSerializableElement(descriptor, 0, (KSerializer) serializers2[0].getValue(), map2);
                // Bit 1 records that letters was read. When it is absent map2 stays null and the
                // mask tells Letters so.
                i2 |= 1;
            } else {
                n5 = 0;
            }
        }
        decoder3.endStructure(descriptor);
        return new Letters(i2, map2);
    }

    @Override
    public final void serialize(s_2 encoder, Object obj) {
        Letters serializers = (Letters) obj;
        serializers.getClass();
        Map letters = serializers.letters;
        SerialDescriptor descriptor = LettersSerializer.descriptor;
        s_2 compositeEncoder = encoder.a(descriptor);
        // An empty letters map is left out unless w(descriptor) is true. Any empty map equals
        // EmptyMap here, not only that instance.
        if (compositeEncoder.w(descriptor) || !Intrinsics.areEqual(letters, EmptyMap.INSTANCE)) {
            compositeEncoder.q(descriptor, 0, (KSerializer) Letters.serializers[0].getValue(), letters);
        }
        compositeEncoder.v(descriptor);
    }
}
