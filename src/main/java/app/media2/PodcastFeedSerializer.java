/*
 * Encodes and decodes a podcast feed entry as a LabelDto with kotlinx.serialization. It uses four
 * elements: required feed and name strings, and optional nullable author and image. deserialize
 * reads elements in any order, sets one mask bit per element read and passes the mask with the
 * values to LabelDto. serialize always writes feed and name, and writes author and image only when
 * they are non-null or the format asks for defaults.
 */
package app.media2;
import app.i18n.CommonUtilsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import app.dispatch.Callback;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PodcastFeedSerializer implements GeneratedSerializer {
    public static final PodcastFeedSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PodcastFeedSerializer podcastFeedSerializer = new PodcastFeedSerializer();
        // The 4 must match the number of addElement calls, and the order of those calls fixes the
        // indices used below.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.PodcastFeed", podcastFeedSerializer, 4);
        classDescriptor.addElement("feed", false);
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("author", true);
        classDescriptor.addElement("image", true);
        descriptor = classDescriptor;
        INSTANCE = podcastFeedSerializer;
    }

    @Override
    public KSerializer[] childSerializers() {
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullableAuthor = CommonUtilsKt.nullable(stringSerializer);
        KSerializer nullableImage = CommonUtilsKt.nullable(stringSerializer);
        // Order matches element indices 0 to 3; only author and image accept null.
        return new KSerializer[]{stringSerializer, stringSerializer, nullableAuthor, nullableImage};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = this.getDescriptor();
        CompositeDecoder reader = decoder.beginStructure(desc);
        String feed = null;
        String name = null;
        String author = null;
        String image = null;
        boolean reading = true;
        // bit i is set once element i has been read
        int mask = 0;
        // Reads until decodeElementIndex returns -1. Indices 0 to 3 set bits 1, 2, 4 and 8, so a
        // feed carrying only the required fields ends with mask 3.
        while (reading) {
            int index = reader.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                image = (String) reader.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
                                mask |= 8;
                            } else {
                                // Any other index is passed to Callback.throwUnknownField.
                                Callback.throwUnknownField(index);
                                return null;
                            }
                        } else {
                            author = (String) reader.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, author);
                            mask |= 4;
                        }
                    } else {
                        name = reader.decodeStringElement(desc, 1);
                        mask |= 2;
                    }
                } else {
                    feed = reader.decodeStringElement(desc, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        reader.endStructure(desc);
        // The mask comes first, then the values in element index order.
        return new LabelDto(mask, feed, name, author, image);
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        LabelDto podcastFeed = (LabelDto) obj;
        // getClass() raises a NullPointerException for a null obj.
        podcastFeed.getClass();
        SerialDescriptor desc = this.getDescriptor();
        CompositeEncoder writer = encoder.beginStructure(desc);
        // Field-to-element pairing: key is feed, value is name, extra is author and note is image.
        String feed = podcastFeed.key;
        String image = podcastFeed.note;
        String author = podcastFeed.extra;
        String name = podcastFeed.value;
        writer.encodeStringElement(desc, 0, feed);
        writer.encodeStringElement(desc, 1, name);
        // A null author or image is left out unless defaults are requested; decoding accepts the
        // gap because both elements are optional.
        if (writer.shouldEncodeElementDefault(desc, 2) || author != null) {
            writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, author);
        }
        if (writer.shouldEncodeElementDefault(desc, 3) || image != null) {
            writer.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, image);
        }
        writer.endStructure(desc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
