/*
 * Converts series records to and from kotlinx.serialization formats through one static descriptor
 * of sixteen elements. The order of the addElement calls fixes each index, and each index also
 * fixes the bit 1 << index in the decode mask. deserialize reads elements in whatever order the
 * decoder yields until it signals the end, then passes the mask and all locals to a CatalogSeries
 * constructor. serialize always writes elements 0 and 1, and writes every other element only when
 * it differs from its default or the format asks for defaults. Three elements, the two lists and
 * show, use lazily built serializers held by CatalogSeries.childSerializers at slots 7, 13 and 14.
 */
package app.catalog;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CatalogSeriesSerializer implements GeneratedSerializer {
    public static final CatalogSeriesSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is created first because the descriptor constructor needs the serializer as an
        // argument.
        CatalogSeriesSerializer catalogSeriesSerializer = new CatalogSeriesSerializer();
        INSTANCE = catalogSeriesSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.catalog.CatalogSeries", catalogSeriesSerializer, 16);
        // Only id and name are marked non-optional; the other fourteen elements are optional,
        // matching the default checks in serialize.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("cover", true);
        pluginGeneratedSerialDescriptor.addElement("group", true);
        pluginGeneratedSerialDescriptor.addElement("plot", true);
        pluginGeneratedSerialDescriptor.addElement("year", true);
        pluginGeneratedSerialDescriptor.addElement("rating", true);
        pluginGeneratedSerialDescriptor.addElement("episodes", true);
        pluginGeneratedSerialDescriptor.addElement("xtreamSeriesId", true);
        pluginGeneratedSerialDescriptor.addElement("genre", true);
        pluginGeneratedSerialDescriptor.addElement("country", true);
        pluginGeneratedSerialDescriptor.addElement("adult", true);
        pluginGeneratedSerialDescriptor.addElement("tmdbId", true);
        pluginGeneratedSerialDescriptor.addElement("show", true);
        pluginGeneratedSerialDescriptor.addElement("stations", true);
        pluginGeneratedSerialDescriptor.addElement("height", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public CatalogSeriesSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order follows the descriptor. Slots 7, 13 and 14 come from the CatalogSeries
        // lazies and are forced on this call, slot 11 is a plain boolean, and the other optional
        // slots wrap string or int serializers as nullable.
        Lazy[] serializers = CatalogSeries.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[7].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[13].getValue(), (KSerializer) serializers[14].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Element reads sit between beginStructure and endStructure on the same descriptor.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = CatalogSeries.childSerializers;
        String id = null;
        // Bit value per index: index 0 sets 1, index 11 sets 2048 and index 15 sets 32768, so an
        // input holding only id and name leaves seen at 3.
        int seen = 0;
        String name = null;
        String cover = null;
        String group = null;
        String plot = null;
        String year = null;
        String rating = null;
        List episodes = null;
        String xtreamSeriesId = null;
        String genre = null;
        String country = null;
        String tmdbId = null;
        Integer height = null;
        List stations = null;
        YesNo show = null;
        boolean reading = true;
        // Locals start null and adult starts false; for an element never read, that starting value
        // is passed on with its bit clear in seen.
        boolean adult = false;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 ends the loop once the decoder reports no remaining elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    cover = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cover);
                    seen |= 4;
                    break;
                case 3:
                    group = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, group);
                    seen |= 8;
                    break;
                case 4:
                    plot = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, plot);
                    seen |= 16;
                    break;
                case 5:
                    year = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, year);
                    seen |= 32;
                    break;
                case 6:
                    rating = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, rating);
                    seen |= 64;
                    break;
                case 7:
                    episodes = (List) input.decodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), episodes);
                    seen |= 128;
                    break;
                case 8:
                    xtreamSeriesId = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, xtreamSeriesId);
                    seen |= 256;
                    break;
                case 9:
                    genre = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, genre);
                    seen |= 512;
                    break;
                case 10:
                    country = (String) input.decodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, country);
                    seen |= 1024;
                    break;
                case 11:
                    // adult is a primitive boolean element, so it is decoded directly with no null
                    // handling.
                    adult = input.decodeBooleanElement(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    tmdbId = (String) input.decodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, tmdbId);
                    seen |= 4096;
                    break;
                case 13:
                    // show and the two lists use decodeSerializableElement rather than the
                    // nullable variant, because their child serializers are not wrapped as
                    // nullable.
                    show = (YesNo) input.decodeSerializableElement(descriptor, 13, (KSerializer) serializers[13].getValue(), show);
                    seen |= 8192;
                    break;
                case 14:
                    stations = (List) input.decodeSerializableElement(descriptor, 14, (KSerializer) serializers[14].getValue(), stations);
                    seen |= 16384;
                    break;
                case 15:
                    height = (Integer) input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, height);
                    seen |= 32768;
                    break;
                // An index outside 0 to 15 fails decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // The constructor receives seen as its first argument, then each local in descriptor
        // order.
        return new CatalogSeries(seen, id, name, cover, group, plot, year, rating, episodes, xtreamSeriesId, genre, country, adult, tmdbId, show, stations, height);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Every field is copied to a local first, then written in index order.
        CatalogSeries self = (CatalogSeries) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = CatalogSeries.childSerializers;
        Integer height = self.height;
        List stations = self.stations;
        YesNo show = self.show;
        String tmdbId = self.tmdbId;
        boolean adult = self.adult;
        String id = self.id;
        String country = self.country;
        String genre = self.genre;
        String xtreamSeriesId = self.xtreamSeriesId;
        List episodes = self.episodes;
        String rating = self.rating;
        String year = self.year;
        String plot = self.plot;
        String group = self.group;
        String cover = self.cover;
        // Elements 0 and 1 are written unconditionally as plain strings.
        output.encodeStringElement(descriptor, 0, id);
        output.encodeStringElement(descriptor, 1, self.title);
        // Nullable optional elements default to null; each is skipped when null unless
        // shouldEncodeElementDefault reports that the format writes defaults.
        if (output.shouldEncodeElementDefault(descriptor, 2) || cover != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, cover);
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || group != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, group);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || plot != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, plot);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || year != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, year);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || rating != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, rating);
        }
        // One EmptyList reference serves both list checks; under List.equals any empty list
        // matches it, so empty episodes or stations are omitted.
        EmptyList emptyList = EmptyList.INSTANCE;
        if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(episodes, emptyList)) {
            output.encodeSerializableElement(descriptor, 7, (KSerializer) serializers[7].getValue(), episodes);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || xtreamSeriesId != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, xtreamSeriesId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || genre != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, genre);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || country != null) {
            output.encodeNullableSerializableElement(descriptor, 10, StringSerializer.INSTANCE, country);
        }
        // adult defaults to false, so it is written only when true or when defaults are forced.
        // Example: with adult false and defaults off, nothing is emitted for index 11, and a later
        // decode leaves its local at false.
        if (output.shouldEncodeElementDefault(descriptor, 11) || adult) {
            output.encodeBooleanElement(descriptor, 11, adult);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || tmdbId != null) {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, tmdbId);
        }
        // show defaults to YesNo.NO, compared by reference, and any other value is always written.
        if (output.shouldEncodeElementDefault(descriptor, 13) || show != YesNo.NO) {
            output.encodeSerializableElement(descriptor, 13, (KSerializer) serializers[13].getValue(), show);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(stations, emptyList)) {
            output.encodeSerializableElement(descriptor, 14, (KSerializer) serializers[14].getValue(), stations);
        }
        // height, the last element, is the only nullable int and defaults to null like the
        // optional strings.
        if (output.shouldEncodeElementDefault(descriptor, 15) || height != null) {
            output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, height);
        }
        // Closes the structure after index 15, the final element.
        output.endStructure(descriptor);
    }
}
