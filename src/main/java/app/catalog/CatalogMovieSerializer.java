/*
 * Converts CatalogMovie to and from kotlinx.serialization encoders and decoders through a
 * twenty-element descriptor. Each element index is shared by the descriptor, childSerializers,
 * serialize and deserialize. serialize writes element i from the matching CatalogMovie field.
 * deserialize sets bit i of a seen mask for every element it reads, then passes the mask together
 * with all decoded values to the CatalogMovie constructor. Elements 0 to 2 are required and the
 * other seventeen may be left out. Index 8 uses NamedIdRecord instead of a built-in serializer,
 * and index 13 is a plain boolean instead of a nullable value.
 */
package app.catalog;

import kotlinx.serialization.UnknownFieldException;
import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stateless; INSTANCE is the one instance the companion returns.
 */
public final class CatalogMovieSerializer implements GeneratedSerializer {
    public static final CatalogMovieSerializer INSTANCE = new CatalogMovieSerializer();
    /**
     * Assigned in the static block after INSTANCE, which the builder takes as owner; moving
     * INSTANCE below the block would pass null.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 20 must match the twenty addElement calls, whose order defines indices 0 to
        // 19.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.catalog.CatalogMovie", INSTANCE, 20);
        // Required elements: id, name and url, which are bits 1, 2 and 4 of the seen mask.
        builder.addElement("id", false);
        builder.addElement("name", false);
        builder.addElement("url", false);
        // Every element from here on is optional and may be absent from input.
        builder.addElement("poster", true);
        builder.addElement("group", true);
        builder.addElement("year", true);
        builder.addElement("rating", true);
        builder.addElement("plot", true);
        // headers is written with NamedIdRecord.INSTANCE and decoded into a StreamHeaders.
        builder.addElement("headers", true);
        builder.addElement("genre", true);
        builder.addElement("durationSecs", true);
        builder.addElement("xtreamVodId", true);
        builder.addElement("country", true);
        // adult is the only optional element that is not nullable; when absent, it decodes as
        // false.
        builder.addElement("adult", true);
        builder.addElement("tmdbId", true);
        builder.addElement("aired", true);
        builder.addElement("page", true);
        builder.addElement("subtitle", true);
        builder.addElement("language", true);
        builder.addElement("height", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in index order. Indices 3 to 9 use wrapIfNotNullable,
        // with index 8 wrapping NamedIdRecord. Indices 10 to 12 and 14 to 19 use getNullable.
        // Index 13 is the bare BooleanSerializer, matching the non-null adult field.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer wrapIfNotNullable = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        KSerializer wrapIfNotNullable2 = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        KSerializer wrapIfNotNullable3 = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        KSerializer wrapIfNotNullable4 = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        KSerializer wrapIfNotNullable5 = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        KSerializer wrapIfNotNullable6 = CommonUtilsKt.wrapIfNotNullable(NamedIdRecord.INSTANCE);
        KSerializer wrapIfNotNullable7 = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, wrapIfNotNullable, wrapIfNotNullable2, wrapIfNotNullable3, wrapIfNotNullable4, wrapIfNotNullable5, wrapIfNotNullable6, wrapIfNotNullable7, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a CatalogMovie fails the cast. The getClass call makes a null value
        // fail with NullPointerException before beginStructure runs.
        CatalogMovie catalogMovie = (CatalogMovie) value;
        catalogMovie.getClass();
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // The movieId field is written under the element name id.
        output.encodeStringElement(serialDesc, 0, catalogMovie.movieId);
        output.encodeStringElement(serialDesc, 1, catalogMovie.name);
        output.encodeStringElement(serialDesc, 2, catalogMovie.url);
        // Each nullable element is written when the encoder wants defaults or the field is
        // non-null. A skipped null reads back as null, because its bit stays clear and the
        // matching local in deserialize starts as null.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || catalogMovie.poster != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, catalogMovie.poster);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || catalogMovie.group != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, catalogMovie.group);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || catalogMovie.year != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, catalogMovie.year);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || catalogMovie.rating != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, catalogMovie.rating);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || catalogMovie.plot != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, catalogMovie.plot);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || catalogMovie.headers != null) {
            // Uses the same NamedIdRecord.INSTANCE as the decoding of index 8, so both directions
            // agree on the element's shape.
            output.encodeNullableSerializableElement(serialDesc, 8, NamedIdRecord.INSTANCE, catalogMovie.headers);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || catalogMovie.genre != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, catalogMovie.genre);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || catalogMovie.durationSecs != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, catalogMovie.durationSecs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || catalogMovie.xtreamVodId != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, catalogMovie.xtreamVodId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 12) || catalogMovie.country != null) {
            output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, catalogMovie.country);
        }
        // adult is written when true or when defaults are requested. A false value is omitted and
        // reads back as false from the local's initial value, so the round trip holds.
        if (output.shouldEncodeElementDefault(serialDesc, 13) || catalogMovie.adult) {
            output.encodeBooleanElement(serialDesc, 13, catalogMovie.adult);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || catalogMovie.tmdbId != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, catalogMovie.tmdbId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || catalogMovie.aired != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, catalogMovie.aired);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || catalogMovie.page != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, catalogMovie.page);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || catalogMovie.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, catalogMovie.subtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || catalogMovie.language != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, catalogMovie.language);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 19) || catalogMovie.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, catalogMovie.height);
        }
        // Closes the structure opened by beginStructure after all twenty elements have been
        // considered.
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads elements in the order the decoder reports them until decodeElementIndex returns
        // -1.
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String genre = null;
        String tmdbId = null;
        String country = null;
        Long durationSecs = null;
        String xtreamVodId = null;
        Long aired = null;
        String page = null;
        String subtitle = null;
        String language = null;
        Integer height = null;
        String rating = null;
        String plot = null;
        StreamHeaders headers = null;
        String id = null;
        String name = null;
        String url = null;
        String poster = null;
        String group = null;
        String year = null;
        // Bit i records that element i was read. Example: id, name, url and adult give 1 + 2 + 4 +
        // 8192 = 8199, and adding height (bit 19) gives 8199 + 524288 = 532487.
        int seen = 0;
        int reading = 1;
        // Value used when adult is absent, since a boolean has no null state.
        boolean adult = false;
        while (reading != 0) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDesc, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    url = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The current value is passed as the previous value, so a repeated element
                    // keeps the later value. An explicit null still sets the bit.
                    poster = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, poster);
                    seen |= 8;
                    break;
                case 4:
                    group = (String) input.decodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, group);
                    seen |= 16;
                    break;
                case 5:
                    year = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, year);
                    seen |= 32;
                    break;
                case 6:
                    rating = (String) input.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, rating);
                    seen |= 64;
                    break;
                case 7:
                    plot = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, plot);
                    seen |= 128;
                    break;
                case 8:
                    // The result of NamedIdRecord is cast to StreamHeaders, the type the
                    // constructor takes for headers.
                    headers = (StreamHeaders) input.decodeNullableSerializableElement(serialDesc, 8, NamedIdRecord.INSTANCE, headers);
                    seen |= 256;
                    break;
                case 9:
                    genre = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, genre);
                    seen |= 512;
                    break;
                case 10:
                    durationSecs = (Long) input.decodeNullableSerializableElement(serialDesc, 10, LongSerializer.INSTANCE, durationSecs);
                    seen |= 1024;
                    break;
                case 11:
                    xtreamVodId = (String) input.decodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, xtreamVodId);
                    seen |= 2048;
                    break;
                case 12:
                    country = (String) input.decodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, country);
                    seen |= 4096;
                    break;
                case 13:
                    // Read directly as a primitive, without the nullable wrapper the other
                    // optional elements use.
                    adult = input.decodeBooleanElement(serialDesc, 13);
                    seen |= 8192;
                    break;
                case 14:
                    tmdbId = (String) input.decodeNullableSerializableElement(serialDesc, 14, StringSerializer.INSTANCE, tmdbId);
                    seen |= 16384;
                    break;
                case 15:
                    aired = (Long) input.decodeNullableSerializableElement(serialDesc, 15, LongSerializer.INSTANCE, aired);
                    seen |= 32768;
                    break;
                case 16:
                    page = (String) input.decodeNullableSerializableElement(serialDesc, 16, StringSerializer.INSTANCE, page);
                    seen |= 65536;
                    break;
                case 17:
                    subtitle = (String) input.decodeNullableSerializableElement(serialDesc, 17, StringSerializer.INSTANCE, subtitle);
                    seen |= 131072;
                    break;
                case 18:
                    language = (String) input.decodeNullableSerializableElement(serialDesc, 18, StringSerializer.INSTANCE, language);
                    seen |= 262144;
                    break;
                case 19:
                    height = (Integer) input.decodeNullableSerializableElement(serialDesc, 19, IntSerializer.INSTANCE, height);
                    seen |= 524288;
                    break;
                default:
                    // Any index outside 0 to 19 makes the whole decode fail with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop has seen index -1.
        input.endStructure(serialDesc);
        // Arguments follow descriptor order after seen. This method checks no required fields
        // itself; the seen mask passed here is what records which elements were read.
        return new CatalogMovie(seen, id, name, url, poster, group, year, rating, plot, headers, genre, durationSecs, xtreamVodId, country, adult, tmdbId, aired, page, subtitle, language, height);
    }
}
