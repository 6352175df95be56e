/*
 * Converts between an encoded structure of twelve optional, nullable elements and ViewContext.
 * deserialize starts every field at null, decodes each element that appears with a nullable
 * serializer, sets bit i of a mask for element i, and then passes the mask and the values to the
 * ViewContext constructor. serialize writes an element only when its value is non-null or the
 * format asks for defaults, so null fields are simply omitted. The string, int and long
 * serializers chosen for each index must agree across childSerializers, deserialize and serialize.
 */
package rating;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ViewContextSerializer implements GeneratedSerializer {
    /**
     * This is the single instance. The static block passes it into the descriptor built there, so
     * this field must stay declared above that block.
     */
    public static final ViewContextSerializer INSTANCE = new ViewContextSerializer();
    private static final va.d_2 descriptor;

    static {
        // The twelve names are given in the order of indexes 0 to 11 used by the switch and the
        // encode calls below.
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.ViewContext", INSTANCE, 12);
        serialDesc.k("audio", true);
        serialDesc.k("subtitles", true);
        serialDesc.k("special", true);
        serialDesc.k("height", true);
        serialDesc.k("stalls", true);
        serialDesc.k("via", true);
        serialDesc.k("station", true);
        serialDesc.k("watched", true);
        serialDesc.k("percent", true);
        serialDesc.k("episodes", true);
        serialDesc.k("episodesTotal", true);
        serialDesc.k("at", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index order must match the descriptor. The decoder casts StringSerializer.INSTANCE results to String,
        // IntSerializer.INSTANCE to Integer and LongSerializer.INSTANCE to Long, so each index must keep the same one of
        // these three in a(), b() and c().
        KSerializer audioSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer subtitlesSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer specialSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Indexes 3, 4, 8, 9 and 10 hold ints and index 11 holds a long; the remaining six indexes
        // hold strings.
        KSerializer heightSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer stallsSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer viaSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer stationSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer watchedSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer percentSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer episodesSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer episodesTotalSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer atSerializer = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return new KSerializer[]{audioSerializer, subtitlesSerializer, specialSerializer, heightSerializer, stallsSerializer, viaSerializer, stationSerializer, watchedSerializer, percentSerializer, episodesSerializer, episodesTotalSerializer, atSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Every field starts as null, so an element absent from the input and one present with a
        // null value leave the same field value; only the mask tells them apart.
        String audio = null;
        String subtitles = null;
        String special = null;
        Integer height = null;
        Integer stalls = null;
        String via = null;
        String station = null;
        String watched = null;
        Integer percent = null;
        Integer episodes = null;
        Integer episodesTotal = null;
        Long at = null;
        // Bit i marks element i as present. For example, input holding only height and at gives 8
        // | 2048 = 2056.
        int roughMask = 0;
        boolean go = true;
        while (go) {
            // An index of -1 ends the loop. An element repeated in the input overwrites the
            // earlier value and sets its bit again.
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    go = false;
                    break;
                case 0:
                    // The current value is passed in as the previous one. The plain
                    // StringSerializer is given here, because decodeNullableSerializableElement
                    // itself handles a null in the input.
                    audio = (String) composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, audio);
                    roughMask |= 1;
                    break;
                case 1:
                    subtitles = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitles);
                    roughMask |= 2;
                    break;
                case 2:
                    special = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, special);
                    roughMask |= 4;
                    break;
                case 3:
                    // Int elements are held as boxed Integer so that a decoded null can be kept; a
                    // primitive int local could not hold it.
                    height = (Integer) composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, height);
                    roughMask |= 8;
                    break;
                case 4:
                    stalls = (Integer) composite.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, stalls);
                    roughMask |= 16;
                    break;
                case 5:
                    via = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, via);
                    roughMask |= 32;
                    break;
                case 6:
                    station = (String) composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, station);
                    roughMask |= 64;
                    break;
                case 7:
                    watched = (String) composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, watched);
                    roughMask |= 128;
                    break;
                case 8:
                    percent = (Integer) composite.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, percent);
                    roughMask |= 256;
                    break;
                case 9:
                    episodes = (Integer) composite.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, episodes);
                    roughMask |= 512;
                    break;
                case 10:
                    episodesTotal = (Integer) composite.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, episodesTotal);
                    roughMask |= 1024;
                    break;
                case 11:
                    // at is the only Long element, and it needs LongSerializer to match the cast.
                    at = (Long) composite.decodeNullableSerializableElement(desc, 11, LongSerializer.INSTANCE, at);
                    roughMask |= 2048;
                    break;
                default:
                    // Indexes outside 0 to 11 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(idx);
            }
        }
        // endStructure runs only after -1 has been returned, so the decoder has reached the end of
        // the structure.
        composite.endStructure(desc);
        // The twelve values, each possibly null, go to ViewContext as decoded, together with the
        // mask.
        return new ViewContext(roughMask, audio, subtitles, special, height, stalls, via, station, watched, percent, episodes, episodesTotal, at);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ViewContext self = (ViewContext) value;
        // A null value throws NullPointerException before anything is encoded.
        self.getClass();
        // Each field is read into a local once, before the structure is opened.
        String audio = self.audio;
        String subtitles = self.subtitles;
        String special = self.special;
        Integer height = self.height;
        Integer stalls = self.stalls;
        String via = self.via;
        String station = self.station;
        String watched = self.watched;
        Integer percent = self.percent;
        Integer episodes = self.episodes;
        Integer episodesTotal = self.episodesTotal;
        Long at = self.at;
        va.d_2 desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // Here null counts as the default. With a null audio and defaults not requested, element 0
        // is left out, and decoding the result sets audio back to null with bit 0 clear.
        if (output.shouldEncodeElementDefault(desc, 0) || audio != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, audio);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || subtitles != null) {
            output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, subtitles);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || special != null) {
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, special);
        }
        // Ints are passed boxed to the nullable encode call, which itself writes the null values
        // when defaults are requested.
        if (output.shouldEncodeElementDefault(desc, 3) || height != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, height);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || stalls != null) {
            output.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, stalls);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || via != null) {
            output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, via);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || station != null) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, station);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || watched != null) {
            output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, watched);
        }
        // For example, a context with only percent = 40 set writes only element 8, unless defaults
        // are requested.
        if (output.shouldEncodeElementDefault(desc, 8) || percent != null) {
            output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, percent);
        }
        if (output.shouldEncodeElementDefault(desc, 9) || episodes != null) {
            output.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, episodes);
        }
        if (output.shouldEncodeElementDefault(desc, 10) || episodesTotal != null) {
            output.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, episodesTotal);
        }
        // at is encoded with LongSerializer, which matches index 11 in childSerializers and in the
        // decoder.
        if (output.shouldEncodeElementDefault(desc, 11) || at != null) {
            output.encodeNullableSerializableElement(desc, 11, LongSerializer.INSTANCE, at);
        }
        // endStructure closes the structure opened above and must come after the last element.
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
