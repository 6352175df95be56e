/*
 * Converts a seven-element browse request to and from a kotlinx.serialization format. The static
 * descriptor fixes each element's name and index. childSerializers supplies one serializer per
 * index, and both deserialize and serialize walk the same indices 0 to 6. Deserialize fills local
 * variables plus a bitmask of the elements it actually read. Serialize writes the elements in
 * index order and leaves out any that equal their default unless the format asks for defaults.
 * Index, bit value and serializer kind must stay aligned across the descriptor, childSerializers
 * and both methods.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class BrowseRequestSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor is built with it
     * as owner.
     */
    public static final BrowseRequestSerializer INSTANCE = new BrowseRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 7 is the element count; every addElement below passes true, marking the element
        // optional so input may omit it and its mask bit then stays clear.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.PodcastDirectoryClient.BrowseRequest", INSTANCE, 7);
        generatedClassDescriptor.addElement("lang", true);
        generatedClassDescriptor.addElement("theme", true);
        generatedClassDescriptor.addElement("sub", true);
        generatedClassDescriptor.addElement("query", true);
        generatedClassDescriptor.addElement("sort", true);
        generatedClassDescriptor.addElement("offset", true);
        generatedClassDescriptor.addElement("limit", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Position in this array is the element index: the first three are nullable strings, query
        // and sort are plain strings, offset and limit are ints, matching the decode and encode
        // calls for each index.
        return new KSerializer[]{CommonUtilsKt.wrapIfNotNullable(stringSerializer), CommonUtilsKt.wrapIfNotNullable(stringSerializer), CommonUtilsKt.wrapIfNotNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bit n is set once element n has been read; for input carrying only query and limit the
        // mask ends as 8 | 64 = 72.
        int mask = 0;
        int offset = 0;
        int limit = 0;
        String lang = null;
        String theme = null;
        String sub = null;
        String query = null;
        String sort = null;
        int reading = 1;
        // Elements arrive in whatever order the input has them; the loop stops only when
        // decodeElementIndex returns -1.
        while (reading != 0) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // The previous value is passed in, so a repeated key overwrites the earlier
                    // one.
                    lang = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, lang);
                    mask |= 1;
                    continue;
                case 1:
                    theme = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, theme);
                    mask |= 2;
                    continue;
                case 2:
                    sub = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sub);
                    mask |= 4;
                    continue;
                case 3:
                    query = beginStructure.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                case 4:
                    sort = beginStructure.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    continue;
                case 5:
                    offset = beginStructure.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    continue;
                case 6:
                    limit = beginStructure.decodeIntElement(serialDescriptor, 6);
                    mask |= 64;
                    continue;
                default:
                    // An index outside 0 to 6 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // The mask goes in first, together with all seven values; elements that were never read
        // still hold null or 0 here.
        return new BrowseRequest(mask, lang, theme, sub, query, sort, offset, limit);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BrowseRequest request = (BrowseRequest) value;
        // Element names differ from the request's field names: limit comes from pageSize, offset
        // from page, query from filter, sub from language, theme from countryCode and lang from
        // title.
        int limit = request.pageSize;
        int offset = request.page;
        String sort = request.sort;
        String query = request.filter;
        String sub = request.language;
        String theme = request.countryCode;
        String lang = request.title;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // elements equal to their defaults are skipped unless defaults are encoded
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || lang != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, lang);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || theme != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, theme);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || sub != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sub);
        }
        // The skipped defaults are null for the first three elements, an empty query, sort
        // "popular", offset 0 and limit 60; for example, page 2 with all other values at default
        // writes only offset=2.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(query, "")) {
            beginStructure.encodeStringElement(serialDescriptor, 3, query);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(sort, "popular")) {
            beginStructure.encodeStringElement(serialDescriptor, 4, sort);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || offset != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 5, offset);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || limit != 60) {
            beginStructure.encodeIntElement(serialDescriptor, 6, limit);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
