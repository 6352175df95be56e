/*
 * Converts EasyItem to and from a kotlinx.serialization encoder or decoder, using a static
 * descriptor of thirteen elements in field order. deserialize collects elements into locals,
 * records bit 1 << index for each one read and hands the mask to EasyItem's mask constructor,
 * which checks the four required strings and fills in defaults for the rest. serialize writes the
 * four strings every time. It writes any other field only when the encoder asks for defaults or
 * the value differs from its default: a.a_2.G("all") for parts, an empty list for the other lists,
 * null or 0. The four list fields get their serializers from EasyItem.lazySerializers on both
 * paths.
 */
package app.easy;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class EasyItemSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so the descriptor below receives an assigned instance.
     */
    public static final EasyItemSerializer INSTANCE = new EasyItemSerializer();

    private static final va.d_2 descriptor;

    static {
        // Thirteen names follow in EasyItem's field order; the boolean is false only for key,
        // kind, title and ref, the fields behind the 0xf bits that the mask constructor requires.
        xa.s0_2 d = new xa.s0_2("com.talnotia.media.zap.core.easy.EasyItem", INSTANCE, 13);
        d.k("key", false);
        d.k("kind", false);
        d.k("title", false);
        d.k("ref", false);
        d.k("parts", true);
        d.k("image", true);
        d.k("description", true);
        d.k("year", true);
        d.k("entries", true);
        d.k("streams", true);
        d.k("programmes", true);
        d.k("addedAt", true);
        d.k("resolvedAt", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entries follow descriptor order; image, description and year are wrapped with
        // getNullable because deserialize reads them with decodeNullableSerializableElement.
        StringSerializer s = StringSerializer.INSTANCE;
        LongSerializer lo = LongSerializer.INSTANCE;
        // List fields 4, 8, 9 and 10 take their element from EasyItem.lazySerializers at the same
        // index. addedAt and resolvedAt at 11 and 12 are passed directly, not through getNullable.
        return new KSerializer[] {
            s, s, s, s,
            (KSerializer) EasyItem.lazySerializers[4].getValue(),
            BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s), BuiltinSerializersKt.getNullable(s),
            (KSerializer) EasyItem.lazySerializers[8].getValue(),
            (KSerializer) EasyItem.lazySerializers[9].getValue(),
            (KSerializer) EasyItem.lazySerializers[10].getValue(),
            lo, lo,
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        va.d_2 descriptor = this.descriptor;
        CompositeDecoder dec = decoder.beginStructure(descriptor);
        // Each case ORs in 1 << idx. For example, reading key, kind, title, ref and addedAt gives
        // 0xf | 0x800 = 0x80f, which passes the required check and leaves every list at its
        // default.
        int __mask = 0;
        String key = null;
        String kind = null;
        String title = null;
        String ref = null;
        List parts = null;
        String image = null;
        String description = null;
        String year = null;
        List entries = null;
        List streams = null;
        List programmes = null;
        // The long locals start at 0L and only count when bit 0x800 or 0x1000 is set; otherwise
        // the constructor substitutes 0L.
        long addedAt = 0L;
        long resolvedAt = 0L;
        boolean loop = true;
        while (loop) {
            int idx = dec.decodeElementIndex(descriptor);
            switch (idx) {
                case -1: loop = false; break;
                case 0:
                    key = dec.decodeStringElement(descriptor, 0);
                    __mask |= 0x1;
                    break;
                case 1:
                    kind = dec.decodeStringElement(descriptor, 1);
                    __mask |= 0x2;
                    break;
                case 2:
                    title = dec.decodeStringElement(descriptor, 2);
                    __mask |= 0x4;
                    break;
                case 3:
                    ref = dec.decodeStringElement(descriptor, 3);
                    __mask |= 0x8;
                    break;
                case 4:
                    // The lists go through decodeSerializableElement, with the current local as
                    // the previous value, using the same lazySerializers slot as childSerializers
                    // and serialize.
                    parts = (List) dec.decodeSerializableElement(descriptor, 4, (KSerializer) EasyItem.lazySerializers[4].getValue(), parts);
                    __mask |= 0x10;
                    break;
                case 5:
                    image = (String) dec.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, image);
                    __mask |= 0x20;
                    break;
                case 6:
                    description = (String) dec.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, description);
                    __mask |= 0x40;
                    break;
                case 7:
                    year = (String) dec.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, year);
                    __mask |= 0x80;
                    break;
                case 8:
                    entries = (List) dec.decodeSerializableElement(descriptor, 8, (KSerializer) EasyItem.lazySerializers[8].getValue(), entries);
                    __mask |= 0x100;
                    break;
                case 9:
                    streams = (List) dec.decodeSerializableElement(descriptor, 9, (KSerializer) EasyItem.lazySerializers[9].getValue(), streams);
                    __mask |= 0x200;
                    break;
                case 10:
                    programmes = (List) dec.decodeSerializableElement(descriptor, 10, (KSerializer) EasyItem.lazySerializers[10].getValue(), programmes);
                    __mask |= 0x400;
                    break;
                case 11:
                    // The two longs use decodeLongElement rather than a nullable serializer,
                    // matching the plain lo entries in childSerializers.
                    addedAt = dec.decodeLongElement(descriptor, 11);
                    __mask |= 0x800;
                    break;
                case 12:
                    resolvedAt = dec.decodeLongElement(descriptor, 12);
                    __mask |= 0x1000;
                    break;
                default:
                    // An index outside 0 to 12 stops decoding with UnknownFieldException, before
                    // endStructure or the constructor runs.
                    throw new UnknownFieldException(idx);
            }
        }
        // endStructure runs once the decoder returns -1, and only after that does the mask
        // constructor check for missing required fields.
        dec.endStructure(descriptor);
        return new EasyItem(__mask, key, kind, title, ref, parts, image, description, year, entries, streams, programmes, addedAt, resolvedAt);
    }

    @Override
    public void serialize(Encoder encoder, Object value_) {
        EasyItem value = (EasyItem) value_;
        final String key = value.key;
        String kind = value.kind;
        String title = value.title;
        String ref = value.ref;
        List parts = value.parts;
        String image = value.image;
        String description = value.description;
        String year = value.year;
        List entries = value.entries;
        List streams = value.streams;
        List programmes = value.programmes;
        long addedAt = value.addedAt;
        long resolvedAt = value.resolvedAt;
        va.d_2 d = descriptor;
        CompositeEncoder enc = encoder.beginStructure(d);
        // The four required strings are written every time, which gives deserialize the 0xf bits
        // it needs.
        enc.encodeStringElement(d, 0, key);
        enc.encodeStringElement(d, 1, kind);
        enc.encodeStringElement(d, 2, title);
        enc.encodeStringElement(d, 3, ref);
        // parts is skipped only when it equals a fresh a.a_2.G("all") result and the encoder is
        // not asked for defaults; the mask constructor assigns that same expression when parts is
        // absent.
        if (enc.shouldEncodeElementDefault(d, 4) || !Intrinsics.areEqual(parts, a.a_2.G("all"))) enc.encodeSerializableElement(d, 4, (KSerializer) EasyItem.lazySerializers[4].getValue(), parts);
        if (enc.shouldEncodeElementDefault(d, 5) || image != null) enc.encodeNullableSerializableElement(d, 5, StringSerializer.INSTANCE, image);
        if (enc.shouldEncodeElementDefault(d, 6) || description != null) enc.encodeNullableSerializableElement(d, 6, StringSerializer.INSTANCE, description);
        if (enc.shouldEncodeElementDefault(d, 7) || year != null) enc.encodeNullableSerializableElement(d, 7, StringSerializer.INSTANCE, year);
        // An empty entries list equals EmptyList.INSTANCE under List equality and is skipped, so
        // it decodes back as the constructor default; a non-empty list is written with the
        // lazySerializers[8] serializer.
        if (enc.shouldEncodeElementDefault(d, 8) || !Intrinsics.areEqual(entries, EmptyList.INSTANCE)) enc.encodeSerializableElement(d, 8, (KSerializer) EasyItem.lazySerializers[8].getValue(), entries);
        if (enc.shouldEncodeElementDefault(d, 9) || !Intrinsics.areEqual(streams, EmptyList.INSTANCE)) enc.encodeSerializableElement(d, 9, (KSerializer) EasyItem.lazySerializers[9].getValue(), streams);
        if (enc.shouldEncodeElementDefault(d, 10) || !Intrinsics.areEqual(programmes, EmptyList.INSTANCE)) enc.encodeSerializableElement(d, 10, (KSerializer) EasyItem.lazySerializers[10].getValue(), programmes);
        // addedAt and resolvedAt are skipped at 0, the value the constructor assigns when their
        // bits are missing, so an item with resolvedAt 0 round-trips without that element.
        if (enc.shouldEncodeElementDefault(d, 11) || addedAt != 0L) enc.encodeLongElement(d, 11, addedAt);
        if (enc.shouldEncodeElementDefault(d, 12) || resolvedAt != 0L) enc.encodeLongElement(d, 12, resolvedAt);
        enc.endStructure(d);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that beginStructure and endStructure use in both
        // directions.
        return descriptor;
    }
}
