/*
 * Converts EasyEntry to and from a kotlinx.serialization encoder or decoder, using a static
 * descriptor that names twelve elements in field order. deserialize reads elements in whatever
 * order the decoder reports them, sets one mask bit for each element read and passes the mask to
 * EasyEntry's mask constructor, which fills in defaults and rejects a missing key, title or url.
 * serialize writes the three required strings every time, and writes each nullable field only when
 * it is non-null or the encoder asks for defaults. Element indices, mask bits, childSerializers
 * entries and descriptor names have to stay in the same order.
 */
package app.easy;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EasyEntrySerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already assigned when the block passes it to the
     * descriptor.
     */
    public static final EasyEntrySerializer INSTANCE = new EasyEntrySerializer();

    private static final va.d_2 descriptor;

    static {
        // Twelve element names follow in EasyEntry's field order; the boolean beside a name is
        // false only for key, title and url, the three fields the mask constructor requires.
        xa.s0_2 d = new xa.s0_2("com.talnotia.media.zap.core.easy.EasyEntry", INSTANCE, 12);
        d.k("key", false);
        d.k("title", false);
        d.k("url", false);
        d.k("season", true);
        d.k("number", true);
        d.k("image", true);
        d.k("userAgent", true);
        d.k("referrer", true);
        d.k("subtitleUrl", true);
        d.k("durationMs", true);
        d.k("date", true);
        d.k("description", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Returns one serializer for each element index from 0 to 11: plain strings for the
        // required fields and getNullable wrappers for the optional ones, matching the
        // decodeNullableSerializableElement calls in deserialize.
        StringSerializer s = StringSerializer.INSTANCE;
        IntSerializer i = IntSerializer.INSTANCE;
        LongSerializer lo = LongSerializer.INSTANCE;
        return new KSerializer[] {
            s, s, s,
            BuiltinSerializersKt.getNullable(i), BuiltinSerializersKt.getNullable(i),
            BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s),
            BuiltinSerializersKt.getNullable(lo), BuiltinSerializersKt.getNullable(lo),
            BuiltinSerializersKt.getNullable(s),
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        va.d_2 descriptor = this.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // __mask starts at 0 and gains bit 1 << idx for each element decoded. For example, reading
        // key, url and season gives 0x1 | 0x4 | 0x8 = 0xd, which lacks 0x2 and so fails the
        // required-field check in the mask constructor.
        int __mask = 0;
        // When an element is absent, both its local and its bit stay unset, and the constructor
        // then ignores the local.
        String key = null;
        String title = null;
        String url = null;
        Integer season = null;
        Integer number = null;
        String image = null;
        String userAgent = null;
        String referrer = null;
        String subtitleUrl = null;
        Long durationMs = null;
        Long date = null;
        String description = null;
        boolean loop = true;
        while (loop) {
            // decodeElementIndex returns the index of the next element, or -1
            // (CompositeDecoder.DECODE_DONE) once the structure is exhausted, which ends the loop.
            int idx = dec.decodeElementIndex(descriptor);
            switch (idx) {
                case -1: loop = false; break;
                case 0:
                    // A repeated element is decoded again and overwrites the local; its bit is
                    // already set, so the last value wins.
                    key = dec.decodeStringElement(descriptor, 0);
                    __mask |= 0x1;
                    break;
                case 1:
                    title = dec.decodeStringElement(descriptor, 1);
                    __mask |= 0x2;
                    break;
                case 2:
                    url = dec.decodeStringElement(descriptor, 2);
                    __mask |= 0x4;
                    break;
                case 3:
                    // The current local is passed as the previous value. An explicit null in the
                    // input still sets the bit, so the field ends up null, exactly as if it had
                    // been absent.
                    season = (Integer) dec.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, season);
                    __mask |= 0x8;
                    break;
                case 4:
                    number = (Integer) dec.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, number);
                    __mask |= 0x10;
                    break;
                case 5:
                    image = (String) dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, image);
                    __mask |= 0x20;
                    break;
                case 6:
                    userAgent = (String) dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, userAgent);
                    __mask |= 0x40;
                    break;
                case 7:
                    referrer = (String) dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, referrer);
                    __mask |= 0x80;
                    break;
                case 8:
                    subtitleUrl = (String) dec.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, subtitleUrl);
                    __mask |= 0x100;
                    break;
                case 9:
                    durationMs = (Long) dec.decodeNullableSerializableElement(descriptor, 9, LongSerializer.INSTANCE, durationMs);
                    __mask |= 0x200;
                    break;
                case 10:
                    date = (Long) dec.decodeNullableSerializableElement(descriptor, 10, LongSerializer.INSTANCE, date);
                    __mask |= 0x400;
                    break;
                case 11:
                    description = (String) dec.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, description);
                    __mask |= 0x800;
                    break;
                // An index outside 0..11 is rejected with an exception instead of an
                // entry, and dec.B is not called.
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        // The mask constructor runs only after endStructure, so a missing required field is
        // reported once the whole structure has been read.
        dec.endStructure(descriptor);
        return new EasyEntry(__mask, key, title, url, season, number, image, userAgent, referrer, subtitleUrl, durationMs, date, description);
    }

    @Override
    public void serialize(Encoder encoder, Object value_) {
        EasyEntry value = (EasyEntry) value_;
        final String key = value.key;
        String title = value.title;
        String url = value.url;
        Integer season = value.season;
        Integer number = value.number;
        String image = value.image;
        String userAgent = value.userAgent;
        String referrer = value.referrer;
        String subtitleUrl = value.subtitleUrl;
        Long durationMs = value.durationMs;
        Long date = value.date;
        String description = value.description;
        va.d_2 d = descriptor;
        CompositeEncoder enc = encoder.beginStructure(d);
        // key, title and url are written at indices 0 to 2 every time, because deserialize needs
        // their bits 0x1 to 0x4.
        enc.encodeStringElement(d, 0, key);
        enc.encodeStringElement(d, 1, title);
        enc.encodeStringElement(d, 2, url);
        // Each optional field is written when shouldEncodeElementDefault is true for its index or
        // the value is not null. With defaults not encoded, an entry that holds only season = 2
        // writes four elements: key, title, url and season.
        if (enc.shouldEncodeElementDefault(d, 3) || season != null) enc.encodeNullableSerializableElement(d, 3, IntSerializer.INSTANCE, season);
        if (enc.shouldEncodeElementDefault(d, 4) || number != null) enc.encodeNullableSerializableElement(d, 4, IntSerializer.INSTANCE, number);
        if (enc.shouldEncodeElementDefault(d, 5) || image != null) enc.encodeNullableSerializableElement(d, 5, StringSerializer.INSTANCE, image);
        if (enc.shouldEncodeElementDefault(d, 6) || userAgent != null) enc.encodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, userAgent);
        if (enc.shouldEncodeElementDefault(d, 7) || referrer != null) enc.encodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, referrer);
        if (enc.shouldEncodeElementDefault(d, 8) || subtitleUrl != null) enc.encodeNullableSerializableElement(d, 8, StringSerializer.INSTANCE, subtitleUrl);
        if (enc.shouldEncodeElementDefault(d, 9) || durationMs != null) enc.encodeNullableSerializableElement(d, 9, LongSerializer.INSTANCE, durationMs);
        if (enc.shouldEncodeElementDefault(d, 10) || date != null) enc.encodeNullableSerializableElement(d, 10, LongSerializer.INSTANCE, date);
        if (enc.shouldEncodeElementDefault(d, 11) || description != null) enc.encodeNullableSerializableElement(d, 11, StringSerializer.INSTANCE, description);
        // A skipped field leaves no element in the output, and deserialize turns it back into
        // null.
        enc.endStructure(d);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that beginStructure and endStructure use in both
        // directions.
        return descriptor;
    }
}
