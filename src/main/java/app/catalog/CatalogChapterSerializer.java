/*
 * Encodes and decodes CatalogChapter as three elements: startMs at index 0, title at 1 and the
 * nullable image at 2. deserialize collects elements in whatever order the format yields them and
 * marks each seen index as a bit in a mask, which CatalogChapter's mask constructor checks.
 * serialize always writes the first two elements and writes image only when it is non-null or the
 * format asks for defaults.
 */
package app.catalog;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class CatalogChapterSerializer implements GeneratedSerializer {
    public static final CatalogChapterSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        CatalogChapterSerializer catalogChapterSerializer = new CatalogChapterSerializer();
        INSTANCE = catalogChapterSerializer;
        // The element count of 3 and the order of the names below fix the indices used by
        // childSerializers, deserialize and serialize.
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.catalog.CatalogChapter", catalogChapterSerializer, 3);
        generatedClassDescriptor.k("startMs", false);
        generatedClassDescriptor.k("title", false);
        generatedClassDescriptor.k("image", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only image is nullable; startMs uses the primitive long serializer.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginDecode = decoder.beginStructure(serialDescriptor);
        String str = null;
        // j starts at 0 only as a placeholder: without index 0 the mask lacks bit 1 and the
        // constructor throws, so this 0 never becomes a start time.
        long j = 0;
        String str2 = null;
        int i = 0;
        boolean z = true;
        while (z) {
            int decodeIndex = beginDecode.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; indices 0, 1 and 2 set bits 1, 2 and 4, and any other index raises
            // UnknownFieldException. Example: startMs and title alone give mask 3, so image
            // defaults to null.
            if (decodeIndex == -1) {
                z = false;
            } else if (decodeIndex == 0) {
                j = beginDecode.decodeLongElement(serialDescriptor, 0);
                i |= 1;
            } else if (decodeIndex == 1) {
                str = beginDecode.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (decodeIndex == 2) {
                str2 = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else {
                throw new UnknownFieldException(decodeIndex);
            }
        }
        beginDecode.endStructure(serialDescriptor);
        return new CatalogChapter(i, j, str, str2);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CatalogChapter catalogChapter = (CatalogChapter) obj;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder beginEncode = encoder.beginStructure(serialDescriptor);
        beginEncode.encodeLongElement(serialDescriptor, 0, catalogChapter.startMs);
        beginEncode.encodeStringElement(serialDescriptor, 1, catalogChapter.title);
        // Skipping a null image loses nothing, because an absent image decodes back to null.
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 2) || catalogChapter.image != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, catalogChapter.image);
        }
        beginEncode.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
