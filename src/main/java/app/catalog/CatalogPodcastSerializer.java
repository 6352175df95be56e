/*
 * Converts CatalogPodcast to and from any kotlinx.serialization format by walking a twelve-element
 * descriptor whose order matches the constructor parameters. deserialize reads elements in
 * whatever order the decoder yields them and records each one in a bitmask. It then hands the
 * values and mask to the bitmask constructor, which enforces the two required fields and fills in
 * defaults. serialize writes the two required fields unconditionally. It writes each optional
 * field only when it differs from its default or the encoder asks for defaults, so omitted
 * elements come back with the same defaults. Both directions take the list serializers from
 * CatalogPodcast.childSerializers.
 */
package app.catalog;

import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CatalogPodcastSerializer implements GeneratedSerializer {

    /**
     * Single shared instance. The static block passes it into PluginGeneratedSerialDescriptor, and
     * it is assigned first because its declaration comes earlier.
     */
    public static final CatalogPodcastSerializer INSTANCE = new CatalogPodcastSerializer();
    // SwitchFactory reads the instance under this name.
    public static final CatalogPodcastSerializer instance = INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        // The third argument is the element count. addElement must be called that many times, in
        // constructor-parameter order, because element indices double as seen bit positions.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.catalog.CatalogPodcast", INSTANCE, 12);
        // The boolean marks an element optional: only feedUrl and name pass false, matching the
        // required mask 3 checked in CatalogPodcast.
        classDescriptor.addElement("feedUrl", false);
        classDescriptor.addElement("name", false);
        classDescriptor.addElement("author", true);
        classDescriptor.addElement("description", true);
        classDescriptor.addElement("image", true);
        classDescriptor.addElement("link", true);
        classDescriptor.addElement("language", true);
        classDescriptor.addElement("categories", true);
        classDescriptor.addElement("episodes", true);
        classDescriptor.addElement("loaded", true);
        classDescriptor.addElement("drama", true);
        classDescriptor.addElement("serial", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element index; each entry must agree with what deserialize
        // and serialize use for the same index.
        Lazy[] lazySerializers = CatalogPodcast.childSerializers;
        Object[] serializers = new KSerializer[12];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        // Optional strings are wrapped with CommonUtilsKt.nullable, matching the
        // decodeNullableSerializableElement calls for those indices, while feedUrl and name use
        // the plain string serializer.
        serializers[2] = CommonUtilsKt.nullable(stringSerializer);
        serializers[3] = CommonUtilsKt.nullable(stringSerializer);
        serializers[4] = CommonUtilsKt.nullable(stringSerializer);
        serializers[5] = CommonUtilsKt.nullable(stringSerializer);
        serializers[6] = CommonUtilsKt.nullable(stringSerializer);
        // getValue runs the lazy initializer on first use, so the list serializers are built only
        // when first needed.
        serializers[7] = lazySerializers[7].getValue();
        serializers[8] = lazySerializers[8].getValue();
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[9] = booleanSerializer;
        serializers[10] = CommonUtilsKt.nullable(stringSerializer);
        serializers[11] = booleanSerializer;
        // The array was created as KSerializer[12], so this cast succeeds even though the local is
        // typed Object[].
        return (KSerializer[]) serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] lazySerializers = CatalogPodcast.childSerializers;
        String feedUrl = null;
        String name = null;
        String author = null;
        String description = null;
        String image = null;
        String link = null;
        String language = null;
        List categories = null;
        List episodes = null;
        // Locals start at null or false, and those never read stay that way. Their seen bit stays
        // clear, though, so the constructor substitutes the real defaults, such as loaded true.
        boolean loaded = false;
        String drama = null;
        boolean serial = false;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            // The decoder picks the order and -1 means no more elements. A repeated index
            // overwrites the earlier value and ORs in the same bit again.
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    feedUrl = input.decodeStringElement(desc, 0);
                    // Each case sets bit 1 << index; for example, index 9 sets 512, the bit the
                    // constructor tests for loaded.
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(desc, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current local is handed to the decoder as the previous value for this
                    // element.
                    author = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, author);
                    seen |= 4;
                    break;
                case 3:
                    description = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                    seen |= 8;
                    break;
                case 4:
                    image = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, image);
                    seen |= 16;
                    break;
                case 5:
                    link = (String) input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, link);
                    seen |= 32;
                    break;
                case 6:
                    language = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, language);
                    seen |= 64;
                    break;
                case 7:
                    // List elements use the lazily built serializers from CatalogPodcast, the same
                    // ones serialize uses for indices 7 and 8.
                    categories = (List) input.decodeSerializableElement(desc, 7, (KSerializer) lazySerializers[7].getValue(), categories);
                    seen |= 128;
                    break;
                case 8:
                    episodes = (List) input.decodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), episodes);
                    seen |= 256;
                    break;
                case 9:
                    loaded = input.decodeBooleanElement(desc, 9);
                    seen |= 512;
                    break;
                case 10:
                    drama = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, drama);
                    seen |= 1024;
                    break;
                case 11:
                    serial = input.decodeBooleanElement(desc, 11);
                    seen |= 2048;
                    break;
                default:
                    // Any other index stops decoding: an
                    // UnknownFieldException is thrown.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before construction, so a missing required field is reported only
        // after the whole structure has been consumed.
        input.endStructure(desc);
        // Example: input holding only feedUrl and name gives seen = 3, producing empty lists, null
        // strings, loaded true and serial false. Without name, seen = 1 and construction throws.
        return new CatalogPodcast(seen, feedUrl, name, author, description, image, link, language, categories, episodes, loaded, drama, serial);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CatalogPodcast value = (CatalogPodcast) obj;
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] lazySerializers = CatalogPodcast.childSerializers;
        // feedUrl and name are always written, since the descriptor marks them required.
        output.encodeStringElement(desc, 0, value.feedUrl);
        output.encodeStringElement(desc, 1, value.name);
        // shouldEncodeElementDefault lets the encoder's configuration force default values out;
        // otherwise an element is skipped when it equals the constructor default.
        if (output.shouldEncodeElementDefault(desc, 2) || value.author != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.author);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.description != null) {
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.description);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.image != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.image);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || value.link != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.link);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || value.language != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.language);
        }
        // Lists are compared with EmptyList by equality, so an empty categories list is omitted
        // unless defaults are forced.
        if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(value.categories, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 7, (KSerializer) lazySerializers[7].getValue(), value.categories);
        }
        if (output.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(value.episodes, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 8, (KSerializer) lazySerializers[8].getValue(), value.episodes);
        }
        // loaded defaults to true, so it is written only when false; serial defaults to false and
        // is written only when true.
        if (output.shouldEncodeElementDefault(desc, 9) || !value.loaded) {
            output.encodeBooleanElement(desc, 9, value.loaded);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || value.drama != null) {
            output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.drama);
        }
        if (output.shouldEncodeElementDefault(desc, 11) || value.serial) {
            output.encodeBooleanElement(desc, 11, value.serial);
        }
        // Closing the structure after the last element finishes this object's output.
        output.endStructure(desc);
    }
}
