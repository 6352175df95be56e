/*
 * kotlinx.serialization serializer for ThemesResponse with three optional elements: builtAt and
 * total as longs, and themes as a list. Decoding records which elements arrived in a bitmask that
 * it passes to the ThemesResponse constructor. Encoding drops elements equal to their defaults (0,
 * 0 and an empty list) unless the encoder asks for defaults. The themes serializer is read lazily
 * from ThemesResponse.$childSerializers[2].
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemesSerializer implements GeneratedSerializer {
    public static final ThemesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ThemesSerializer container = new ThemesSerializer();
        INSTANCE = container;
        // Element order here fixes the indices 0, 1 and 2 used in deserialize and serialize; true
        // marks each element optional, so a missing one is not an error.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.PodcastDirectoryClient.Themes", container, 3);
        serialClassDesc.addElement("builtAt", true);
        serialClassDesc.addElement("total", true);
        serialClassDesc.addElement("themes", true);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = ThemesResponse.$childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Order matches the descriptor indices; the themes entry forces its lazy value.
        return new KSerializer[]{longSerializer, longSerializer, (KSerializer) childSerializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] childSerializers = ThemesResponse.$childSerializers;
        long builtAt = 0;
        boolean readMore = true;
        long total = 0;
        // Bits 1, 2 and 4 mark builtAt, total and themes as read; decoding only total gives seen =
        // 2, with builtAt left at 0 and themes null.
        int seen = 0;
        List themes = null;
        while (readMore) {
            int index = composite.decodeElementIndex(desc);
            // -1 signals the end of the structure; any index other than 0, 1 or 2 throws
            // UnknownFieldException.
            if (index == -1) {
                readMore = false;
            } else if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous themes value is passed in so that a repeated element can build
                    // on it.
                    themes = (List) composite.decodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), themes);
                    seen |= 4;
                } else {
                    total = composite.decodeLongElement(desc, 1);
                    seen |= 2;
                }
            } else {
                builtAt = composite.decodeLongElement(desc, 0);
                seen |= 1;
            }
        }
        // endStructure must follow the loop so the decoder can finish the object.
        composite.endStructure(desc);
        return new ThemesResponse(seen, builtAt, total, themes);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThemesResponse self = (ThemesResponse) value;
        // Throws NullPointerException for a null value; a value that is not a ThemesResponse
        // already fails the cast above.
        self.getClass();
        List themes = self.themes;
        long total = self.total;
        long builtAt = self.builtAt;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] childSerializers = ThemesResponse.$childSerializers;
        // With builtAt 0, total 12 and empty themes, only total is written unless
        // shouldEncodeElementDefault asks for the defaults.
        if (output.shouldEncodeElementDefault(desc, 0) || 0 != builtAt) {
            output.encodeLongElement(desc, 0, builtAt);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || 0 != total) {
            output.encodeLongElement(desc, 1, total);
        }
        // A non-empty list differs from EmptyList.INSTANCE and is therefore always written.
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(themes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 2, (KSerializer) childSerializers[2].getValue(), themes);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
