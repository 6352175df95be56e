/*
 * Reads and writes Metadata2 as a structure with one optional element, letters, whose map
 * serializer comes from Metadata2.serializers[0]. deserialize collects the decoded map and a
 * presence mask and passes both to Metadata2's constructor. serialize writes the attributes map
 * back and leaves it out when it is empty.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LettersSerializer implements GeneratedSerializer {
    public static final LettersSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LettersSerializer serializer = new LettersSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.PodcastDirectoryClient.Letters", serializer, 1);
        // The true flag marks letters as optional, so input without it still decodes.
        pluginGeneratedSerialDescriptor.addElement("letters", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) Metadata2.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LettersSerializer.descriptor;
        CompositeDecoder decoder3 = decoder.beginStructure(descriptor);
        Lazy[] serializers2 = Metadata2.serializers;
        int n5 = 1;
        Map map2 = null;
        int i2 = 0;
        // Loops until decodeElementIndex returns -1, the end of the structure. Index 0 decodes the
        // map and sets bit 0 of i2, and any other index throws UnknownFieldException. The map
        // decoded so far is passed in as the previous value.
        while (n5 != 0) {
            int index = decoder3.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                map2 = (Map) decoder3.decodeSerializableElement(descriptor, 0, (KSerializer) serializers2[0].getValue(), map2);
                i2 |= 1;
            } else {
                n5 = 0;
            }
        }
        decoder3.endStructure(descriptor);
        // If letters never appeared, Metadata2 receives mask 0 and a null map.
        return new Metadata2(i2, map2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Metadata2 serializers = (Metadata2) obj;
        serializers.getClass();
        Map letters = serializers.attributes;
        SerialDescriptor descriptor = LettersSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // An empty map is skipped unless the encoder asks for defaults. Example: attributes {}
        // with defaults off yields a structure with no elements.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(letters, MapsKt.emptyMap())) {
            compositeEncoder.encodeSerializableElement(descriptor, 0, (KSerializer) Metadata2.serializers[0].getValue(), letters);
        }
        compositeEncoder.endStructure(descriptor);
    }
}
