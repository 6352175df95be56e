/*
 * Converts CatalogEpisode to and from kotlinx.serialization encoders and decoders through a fixed
 * twelve-element descriptor. The element index ties the parts together. serialize writes element
 * i, and deserialize sets bit i of a seen mask when it reads element i. The CatalogEpisode mask
 * constructor then uses those bits to check the required fields and to null any optional field
 * that was never read. childSerializers lists one serializer per index in the same order. Elements
 * 0 to 4 are always written and required on input, while 5 to 11 may be omitted.
 */
package app.catalog;

import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Keeps no per-call state; INSTANCE is the single shared serializer.
 */
public final class CatalogEpisodeSerializer implements GeneratedSerializer {
    public static final CatalogEpisodeSerializer INSTANCE = new CatalogEpisodeSerializer();
    /**
     * Built once in the static block. INSTANCE is declared above that block, so it is already
     * assigned when it is passed to the builder as owner.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count 12 must equal the number of addElement calls below and the highest index used
        // in serialize and deserialize plus one.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.catalog.CatalogEpisode", INSTANCE, 12);
        // false marks a required element; the required indices 0 to 4 are the bits of mask 31
        // checked by the CatalogEpisode constructor.
        builder.addElement("id", false);
        builder.addElement("season", false);
        builder.addElement("number", false);
        builder.addElement("title", false);
        builder.addElement("url", false);
        // true marks an element the input may omit. Reordering or inserting any addElement shifts
        // the indices and seen bits used throughout this class and the constructor.
        builder.addElement("plot", true);
        builder.addElement("durationSecs", true);
        builder.addElement("still", true);
        builder.addElement("aired", true);
        builder.addElement("page", true);
        builder.addElement("subtitle", true);
        builder.addElement("height", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer wrapIfNotNullable = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, intSerializer, intSerializer, stringSerializer, stringSerializer, wrapIfNotNullable, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
    }


    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a CatalogEpisode fails here with ClassCastException. The getClass
        // call makes a null value fail with NullPointerException before anything is written.
        CatalogEpisode catalogEpisode = (CatalogEpisode) value;
        catalogEpisode.getClass();
        SerialDescriptor serialDesc = descriptor;
        // Paired with the endStructure call at the end of this method.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Required elements are written unconditionally, in index order.
        output.encodeStringElement(serialDesc, 0, catalogEpisode.id);
        output.encodeIntElement(serialDesc, 1, catalogEpisode.season);
        output.encodeIntElement(serialDesc, 2, catalogEpisode.number);
        output.encodeStringElement(serialDesc, 3, catalogEpisode.title);
        output.encodeStringElement(serialDesc, 4, catalogEpisode.url);
        // An optional element is written when the encoder asks for defaults or the value is
        // non-null, and is otherwise left out. Decoding such output leaves its bit clear, so the
        // field comes back null as it was.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || catalogEpisode.plot != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, catalogEpisode.plot);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || catalogEpisode.durationSecs != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, catalogEpisode.durationSecs);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || catalogEpisode.still != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, catalogEpisode.still);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || catalogEpisode.aired != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, catalogEpisode.aired);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || catalogEpisode.page != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, catalogEpisode.page);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || catalogEpisode.subtitle != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, catalogEpisode.subtitle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || catalogEpisode.height != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, catalogEpisode.height);
        }
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Reads elements in whatever order the decoder reports them until decodeElementIndex
        // returns -1.
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        String page = null;
        String subtitle = null;
        Integer height = null;
        String id = null;
        String title = null;
        String url = null;
        String plot = null;
        Long durationSecs = null;
        String still = null;
        Long aired = null;
        // Loop flag: 1 while elements remain, set to 0 by index -1.
        int reading = 1;
        // Bit i is set once element i has been read. Example: input with the five required
        // elements plus aired gives 1 + 2 + 4 + 8 + 16 + 256 = 287.
        int seen = 0;
        // 0 is only a placeholder; if season or number is missing, the constructor throws before
        // the value can be used.
        int season = 0;
        int number = 0;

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
                    season = input.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                    break;
                case 2:
                    number = input.decodeIntElement(serialDesc, 2);
                    seen |= 4;
                    break;
                case 3:
                    title = input.decodeStringElement(serialDesc, 3);
                    seen |= 8;
                    break;
                case 4:
                    url = input.decodeStringElement(serialDesc, 4);
                    seen |= 16;
                    break;
                case 5:
                    // The value read so far is passed as the previous value, so a repeated key
                    // stores the later value and the bit stays set. An explicit null also sets the
                    // bit, and the field is null either way.
                    plot = (String) input.decodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, plot);
                    seen |= 32;
                    break;
                case 6:
                    durationSecs = (Long) input.decodeNullableSerializableElement(serialDesc, 6, LongSerializer.INSTANCE, durationSecs);
                    seen |= 64;
                    break;
                case 7:
                    still = (String) input.decodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, still);
                    seen |= 128;
                    break;
                case 8:
                    aired = (Long) input.decodeNullableSerializableElement(serialDesc, 8, LongSerializer.INSTANCE, aired);
                    seen |= 256;
                    break;
                case 9:
                    page = (String) input.decodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, page);
                    seen |= 512;
                    break;
                case 10:
                    subtitle = (String) input.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, subtitle);
                    seen |= 1024;
                    break;
                case 11:
                    height = (Integer) input.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, height);
                    seen |= 2048;
                    break;
                // An index outside 0..11 makes the whole decode fail with
                // UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only after the loop has seen index -1.
        input.endStructure(serialDesc);
        // Required fields are checked in this constructor, not in the loop, so a missing url is
        // reported only after the whole structure has been consumed.
        return new CatalogEpisode(seen, id, season, number, title, url, plot, durationSecs, still, aired, page, subtitle, height);
    }
}
