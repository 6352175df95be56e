/*
 * Converts MetadataDto values to and from an eight-element structure (feed, title, author, image,
 * description, category, lang, episodes) with kotlinx.serialization. One shared instance and one
 * static descriptor serve every call, and childSerializers, deserialize and serialize all address
 * the elements by the same indices 0 to 7. deserialize records which elements arrived in a bit
 * mask and hands that mask to MetadataDto with the values. serialize leaves out optional elements
 * that hold null or 0 unless the format asks for defaults.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DramaTagsItemSerializer implements GeneratedSerializer {
    public static final DramaTagsItemSerializer instance;
    private static final va.d_2 descriptor;

    static {
        // The instance is assigned before the descriptor is built because the descriptor's
        // constructor receives it.
        instance = new DramaTagsItemSerializer();
        final xa.s0_2 local = new xa.s0_2("com.talnotia.media.zap.core.DramaTags.Item", DramaTagsItemSerializer.instance, 8);
        // Names are given in index order. feed and title are passed false and the other six true,
        // which matches serialize: it always writes elements 0 and 1 but may skip 2 to 7.
        local.k("feed", false);
        local.k("title", false);
        local.k("author", true);
        local.k("image", true);
        local.k("description", true);
        local.k("category", true);
        local.k("lang", true);
        local.k("episodes", true);
        descriptor = local;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer s = StringSerializer.INSTANCE;
        // Order matches the field indices: two plain strings, five wrapped by getNullable, then
        // episodes with IntSerializer.INSTANCE.
        return new KSerializer[] { s, s, BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), IntSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final va.d_2 descriptor = DramaTagsItemSerializer.descriptor;
        final CompositeDecoder h = decoder.beginStructure(descriptor);
        String feed = null;
        String title = null;
        String author = null;
        String image = null;
        String description = null;
        String category = null;
        String lang = null;
        int episodes = 0;
        // Bit i is set when element i is read. For example, input holding only feed, title and
        // episodes gives 0x1 | 0x2 | 0x80 = 0x83 (131), and absent elements keep null, or 0 for
        // episodes.
        int mask = 0;
        boolean reading = true;
        while (reading) {
            final int c = h.decodeElementIndex(descriptor);  // index
            switch (c) {
                // -1 is the decoder's signal that no elements remain.
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    feed = h.decodeStringElement(descriptor, 0);
                    mask |= 0x1;
                    continue;
                }
                case 1: {
                    title = h.decodeStringElement(descriptor, 1);
                    mask |= 0x2;
                    continue;
                }
                case 2: {
                    // The current value is passed as the previous one the decoder may build on. An
                    // explicit null in the input yields null but still sets the bit.
                    author = (String)h.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, author);
                    mask |= 0x4;
                    continue;
                }
                case 3: {
                    image = (String)h.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, image);
                    mask |= 0x8;
                    continue;
                }
                case 4: {
                    description = (String)h.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, description);
                    mask |= 16;
                    continue;
                }
                case 5: {
                    category = (String)h.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, category);
                    mask |= 32;
                    continue;
                }
                case 6: {
                    lang = (String)h.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, lang);
                    mask |= 64;
                    continue;
                }
                case 7: {
                    episodes = h.decodeIntElement(descriptor, 7);
                    mask |= 128;
                    continue;
                }
                // Any index outside 0 to 7 fails the whole decode.
                default: {
                    throw new UnknownFieldException(c);
                }
            }
        }
        h.endStructure(descriptor);
        return new MetadataDto(mask, feed, title, author, image, description, category, lang, episodes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DramaTagsItemSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final va.d_2 descriptor = DramaTagsItemSerializer.descriptor;
        final CompositeEncoder a = encoder.beginStructure(descriptor);
        // MetadataDto properties go out in index order: id as element 0, name as 1, then
        // description, imageUrl, thumbnail, rating and link as 2 to 6, and count as 7.
        final MetadataDto self = (MetadataDto)value;
        final CompositeEncoder encoder2 = a;
        final va.d_2 desc = descriptor;
        a.encodeStringElement(desc, 0, self.id);
        encoder2.encodeStringElement(desc, 1, self.name);
        // Each optional element is written when it holds a value or when
        // shouldEncodeElementDefault asks for defaults. With defaults off, a null description or a
        // count of 0 is simply absent from the output.
        if (encoder2.shouldEncodeElementDefault(desc, 2) || self.description != null) {
            encoder2.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.description);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 3) || self.imageUrl != null) {
            encoder2.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.imageUrl);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 4) || self.thumbnail != null) {
            encoder2.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.thumbnail);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 5) || self.rating != null) {
            encoder2.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, self.rating);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 6) || self.link != null) {
            encoder2.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, self.link);
        }
        if (encoder2.shouldEncodeElementDefault(desc, 7) || self.count != 0) {
            encoder2.encodeIntElement(desc, 7, self.count);
        }
        encoder2.endStructure(desc);
    }
}
