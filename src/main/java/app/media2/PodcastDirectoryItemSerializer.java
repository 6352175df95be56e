/*
 * Encodes and decodes a podcast directory item as a ContentDto with kotlinx.serialization, using
 * twelve named elements whose indices tie together the descriptor, childSerializers, deserialize
 * and serialize. The static block registers the elements in index order; id, title and feed are
 * required and the rest are optional. deserialize accepts elements in whatever order the decoder
 * offers them and records each one in a bit mask passed to the ContentDto constructor. serialize
 * always writes the required elements and writes the optional ones only when they differ from
 * their defaults or the format asks for defaults.
 */
package app.media2;

import java.util.List;
import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.dispatch.Callback;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PodcastDirectoryItemSerializer implements GeneratedSerializer {
    public static final PodcastDirectoryItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PodcastDirectoryItemSerializer podcastDirectoryItemSerializer = new PodcastDirectoryItemSerializer();
        // The 12 must equal the number of addElement calls. The boolean on each element marks it
        // optional, so false means the decoder requires that element.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.PodcastDirectoryClient.Item", podcastDirectoryItemSerializer, 12);
        classDescriptor.addElement("id", false);
        classDescriptor.addElement("title", false);
        classDescriptor.addElement("author", true);
        classDescriptor.addElement("image", true);
        classDescriptor.addElement("lang", true);
        classDescriptor.addElement("episodes", true);
        classDescriptor.addElement("newest", true);
        classDescriptor.addElement("description", true);
        classDescriptor.addElement("feed", false);
        classDescriptor.addElement("guid", true);
        classDescriptor.addElement("themes", true);
        classDescriptor.addElement("subs", true);
        descriptor = classDescriptor;
        INSTANCE = podcastDirectoryItemSerializer;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The serializers for elements 10 and 11 come from ContentDto's lazy array at the same
        // indices, as they do in deserialize and serialize.
        Lazy[] lazySerializers = ContentDto.serializers;
        KSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableAuthor = CommonUtilsKt.nullable(stringSerializer);
        KSerializer nullableImage = CommonUtilsKt.nullable(stringSerializer);
        // Array order is element order: long id, string title, nullable author and image, non-null
        // lang, int episodes, long newest, nullable description, string feed, nullable guid, then
        // themes and subs.
        return new KSerializer[]{longSerializer, stringSerializer, nullableAuthor, nullableImage, StringSerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer, CommonUtilsKt.nullable(stringSerializer), stringSerializer, CommonUtilsKt.nullable(stringSerializer), (KSerializer) lazySerializers[10].getValue(), (KSerializer) lazySerializers[11].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(desc);
        Lazy[] lazySerializers = ContentDto.serializers;
        String guid = null;
        // Any non-zero value keeps the loop running; an index of -1 from decodeElementIndex sets
        // it to 0 and ends the structure.
        int reading = 1;
        // bit i is set once element i has been read
        int mask = 0;
        // Elements that never appear in the input keep these starting values.
        int episodes = 0;
        long id = 0;
        String feed = null;
        List subs = null;
        String title = null;
        String lang = null;
        String description = null;
        String image = null;
        String author = null;
        List themes = null;
        long newest = 0;

        while (reading != 0) {
            int index = reader.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // Each element sets its own bit. Example: an input carrying only id, title and
                    // feed leaves mask = 1 | 2 | 256 = 259.
                    mask = mask | 1;
                    id = reader.decodeLongElement(desc, 0);
                    break;
                case 1:
                    mask = mask | 2;
                    title = reader.decodeStringElement(desc, 1);
                    break;
                case 2:
                    mask = mask | 4;
                    author = (String) reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, author);
                    break;
                case 3:
                    mask = mask | 8;
                    image = (String) reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
                    break;
                case 4:
                    mask = mask | 16;
                    lang = reader.decodeStringElement(desc, 4);
                    break;
                case 5:
                    mask = mask | 32;
                    episodes = reader.decodeIntElement(desc, 5);
                    break;
                case 6:
                    mask = mask | 64;
                    newest = reader.decodeLongElement(desc, 6);
                    break;
                case 7:
                    mask = mask | 128;
                    description = (String) reader.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, description);
                    break;
                case 8:
                    mask = mask | 256;
                    feed = reader.decodeStringElement(desc, 8);
                    break;
                case 9:
                    mask = mask | 512;
                    guid = (String) reader.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, guid);
                    break;
                case 10:
                    mask = mask | 1024;
                    themes = (List) reader.decodeSerializableElement(desc, 10, (KSerializer) lazySerializers[10].getValue(), themes);
                    break;
                case 11:
                    mask = mask | 2048;
                    subs = (List) reader.decodeSerializableElement(desc, 11, (KSerializer) lazySerializers[11].getValue(), subs);
                    break;
                default:
                    // Any index outside 0 to 11 is passed to Callback.throwUnknownField.
                    Callback.throwUnknownField(index);
                    return null;
            }
        }
        reader.endStructure(desc);
        // After the mask, the arguments follow element order: id, title, author, image, lang,
        // episodes, newest, description, feed, guid, themes, subs.
        return new ContentDto(mask, id, title, author, image, lang, episodes, newest, description, feed, guid, themes, subs);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ContentDto item = (ContentDto) obj;
        // getClass() forces a NullPointerException when obj is null.
        item.getClass();
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder writer = encoder.beginStructure(desc);
        Lazy[] lazySerializers = ContentDto.serializers;

        // ContentDto field names differ from the element names. episodes is written as subs, tags
        // as themes, category as guid, thumbnail as description, durationMs as newest,
        // seasonNumber as episodes, description as lang, imageUrl as image, subtitle as author and
        // slug as feed.
        long id = item.id;
        List subs = item.episodes;
        List themes = item.tags;
        String guid = item.category;
        String description = item.thumbnail;
        long newest = item.durationMs;
        int episodes = item.seasonNumber;
        String lang = item.description;
        String image = item.imageUrl;
        String author = item.subtitle;
        // id, title and feed are required, so they are written unconditionally.
        writer.encodeLongElement(desc, 0, id);
        writer.encodeStringElement(desc, 1, item.title);
        // optional elements are written only when they differ from their defaults
        if (writer.shouldEncodeElementDefault(desc, 2) || author != null) {
            writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, author);
        }
        if (writer.shouldEncodeElementDefault(desc, 3) || image != null) {
            writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
        }
        // lang, episodes and newest are skipped when they equal the value tested here, unless the
        // format asks for defaults. An episodes value of 3 is written, while 0 is not.
        if (writer.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(lang, "")) {
            writer.encodeStringElement(desc, 4, lang);
        }
        if (writer.shouldEncodeElementDefault(desc, 5) || episodes != 0) {
            writer.encodeIntElement(desc, 5, episodes);
        }
        if (writer.shouldEncodeElementDefault(desc, 6) || newest != 0L) {
            writer.encodeLongElement(desc, 6, newest);
        }
        if (writer.shouldEncodeElementDefault(desc, 7) || description != null) {
            writer.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, description);
        }
        writer.encodeStringElement(desc, 8, item.slug);
        if (writer.shouldEncodeElementDefault(desc, 9) || guid != null) {
            writer.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, guid);
        }
        boolean encodeThemes = true;
        // themes, and subs below, are skipped when they equal EmptyList.INSTANCE and defaults are
        // not requested.
        if (!writer.shouldEncodeElementDefault(desc, 10) && Intrinsics.areEqual(themes, EmptyList.INSTANCE)) {
            encodeThemes = false;
        }
        if (encodeThemes) {
            writer.encodeSerializableElement(desc, 10, (KSerializer) lazySerializers[10].getValue(), themes);
        }
        if (writer.shouldEncodeElementDefault(desc, 11) || !Intrinsics.areEqual(subs, EmptyList.INSTANCE)) {
            writer.encodeSerializableElement(desc, 11, (KSerializer) lazySerializers[11].getValue(), subs);
        }
        writer.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
