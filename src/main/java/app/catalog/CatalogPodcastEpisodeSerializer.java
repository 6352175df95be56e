/*
 * Converts episode records to and from any kotlinx.serialization format through one shared
 * descriptor of eleven elements, whose order fixes each element's index. deserialize asks the
 * decoder for indices until it signals the end. It stores each decoded value in a local and sets
 * bit 1 << index in a mask, then hands the locals and mask to the episode's bit-mask constructor,
 * which enforces the three required elements. serialize always writes the three required elements,
 * and writes each optional one only when it differs from its default or the format asks for
 * defaults. An omitted element therefore decodes back to the same default.
 */
package app.catalog;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CatalogPodcastEpisodeSerializer implements GeneratedSerializer {
    public static final CatalogPodcastEpisodeSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor constructor takes the serializer as an
        // argument.
        CatalogPodcastEpisodeSerializer catalogPodcastEpisodeSerializer = new CatalogPodcastEpisodeSerializer();
        INSTANCE = catalogPodcastEpisodeSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.catalog.CatalogPodcastEpisode", catalogPodcastEpisodeSerializer, 11);
        // The addElement order defines indices 0 to 10 used in the switch, the bit masks and
        // childSerializers; the boolean marks an element optional, so only id, title and url are
        // required. Reordering these lines alone would mix up fields.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("mime", true);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("image", true);
        pluginGeneratedSerialDescriptor.addElement("durationSecs", true);
        pluginGeneratedSerialDescriptor.addElement("published", true);
        pluginGeneratedSerialDescriptor.addElement("season", true);
        pluginGeneratedSerialDescriptor.addElement("number", true);
        pluginGeneratedSerialDescriptor.addElement("chapters", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public CatalogPodcastEpisodeSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned array is indexed like the descriptor: plain string serializers for the
        // three required fields, nullable wrappers for indices 3 to 9, and the lazy chapters
        // serializer, which is built on this call if not yet forced.
        Lazy[] serializers = CatalogPodcastEpisode.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), (KSerializer) serializers[10].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // beginStructure and endStructure bracket the element reads, and every element call passes
        // the same descriptor.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = CatalogPodcastEpisode.childSerializers;
        String id = null;
        // seen collects bit 1 << index for each element read; a repeated index overwrites its
        // local and sets the same bit again.
        int seen = 0;
        String title = null;
        String url = null;
        String mime = null;
        String description = null;
        String image = null;
        Long durationSecs = null;
        Long published = null;
        Integer season = null;
        Integer number = null;
        List chapters = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the decoder's signal that no elements remain, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    url = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current local is passed as the previous value; it is still null unless
                    // the same index appeared earlier.
                    mime = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mime);
                    seen |= 8;
                    break;
                case 4:
                    description = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
                    seen |= 16;
                    break;
                case 5:
                    image = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, image);
                    seen |= 32;
                    break;
                case 6:
                    durationSecs = (Long) input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, durationSecs);
                    seen |= 64;
                    break;
                case 7:
                    published = (Long) input.decodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, published);
                    seen |= 128;
                    break;
                case 8:
                    season = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, season);
                    seen |= 256;
                    break;
                case 9:
                    number = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, number);
                    seen |= 512;
                    break;
                case 10:
                    // chapters is not wrapped as nullable, so it uses decodeSerializableElement
                    // with the episode's lazy list serializer from slot 10.
                    chapters = (List) input.decodeSerializableElement(descriptor, 10, (KSerializer) serializers[10].getValue(), chapters);
                    seen |= 1024;
                    break;
                // For an index outside 0..10, decoding fails.
                // endStructure is not called on this path.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // Example: input holding only id, title and url sets bits 1, 2 and 4, so seen is 7 and the
        // constructor accepts it, filling null for mime through number and EmptyList for chapters;
        // without url, seen would be 3 and construction throws.
        return new CatalogPodcastEpisode(seen, id, title, url, mime, description, image, durationSecs, published, season, number, chapters);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // All fields are copied to locals first, and each optional one is then tested against its
        // default before being written.
        CatalogPodcastEpisode self = (CatalogPodcastEpisode) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = CatalogPodcastEpisode.childSerializers;
        String id = self.id;
        List chapters = self.chapters;
        Integer number = self.number;
        Integer season = self.season;
        Long published = self.published;
        Long durationSecs = self.durationSecs;
        String image = self.image;
        String description = self.description;
        String mime = self.mime;
        // Required elements are written with no default test.
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, self.title);
        output.encodeStringElement(descriptor, 2, self.url);
        // shouldEncodeElementDefault lets the format force defaults out; otherwise a null optional
        // field is skipped, and decoding the absent element restores null.
        if (output.shouldEncodeElementDefault(descriptor, 3) || mime != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, mime);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || description != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || image != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, image);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || durationSecs != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, durationSecs);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || published != null) {
            output.encodeNullableSerializableElement(descriptor, 7, LongSerializer.INSTANCE, published);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || season != null) {
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, season);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || number != null) {
            output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, number);
        }
        // The default for chapters is EmptyList, and under List.equals any empty list matches it,
        // so an empty list is omitted unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(chapters, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 10, (KSerializer) serializers[10].getValue(), chapters);
        }
        // Closes the structure begun above, after the last element has been written.
        output.endStructure(descriptor);
    }
}
