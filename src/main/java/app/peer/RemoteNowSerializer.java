/*
 * Converts RemoteNow to and from a structure of seventeen optional elements: strings, one nullable
 * string, longs, ints, booleans and a list. serialize writes each element only when it differs
 * from its default (empty string, null, 0, false or an empty list) or when the encoder asks for
 * defaults. deserialize reads elements in whatever order the decoder gives, records each in a
 * 17-bit presence mask and passes the mask and the values to the RemoteNow constructor. All three
 * methods use the list serializer held lazily at index 16 of RemoteNow.serializers.
 */
package app.peer;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class RemoteNowSerializer implements GeneratedSerializer {
    public static final RemoteNowSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteNow now = (RemoteNow) value;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Fields equal to their defaults are skipped unless the format asks for them.
        String title = now.title;
        // title defaults to an empty string, so an empty title is left out and any other value is
        // written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(title, "")) {
            output.encodeStringElement(serialDescriptor, 0, title);
        }
        String subtitle = now.subtitle;
        // subtitle is the only nullable element. Its default is null, and it is written through
        // the nullable element call with StringSerializer.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || subtitle != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subtitle);
        }
        String kind = now.kind;
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(kind, "")) {
            output.encodeStringElement(serialDescriptor, 2, kind);
        }
        long positionMs = now.positionMs;
        // Times are longs that default to 0: a positionMs of 0 is dropped and one of 1500 is
        // written. The same rule holds for durationMs and for elements 13 to 15.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || positionMs != 0) {
            output.encodeLongElement(serialDescriptor, 3, positionMs);
        }
        long durationMs = now.durationMs;
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || durationMs != 0) {
            output.encodeLongElement(serialDescriptor, 4, durationMs);
        }
        boolean paused = now.paused;
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || paused) {
            output.encodeBooleanElement(serialDescriptor, 5, paused);
        }
        boolean teletext = now.teletext;
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || teletext) {
            output.encodeBooleanElement(serialDescriptor, 6, teletext);
        }
        int teletextPage = now.teletextPage;
        // The three teletext counters default to 0 and are written only when non-zero or when
        // defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || teletextPage != 0) {
            output.encodeIntElement(serialDescriptor, 7, teletextPage);
        }
        int teletextSub = now.teletextSub;
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || teletextSub != 0) {
            output.encodeIntElement(serialDescriptor, 8, teletextSub);
        }
        int teletextSubs = now.teletextSubs;
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || teletextSubs != 0) {
            output.encodeIntElement(serialDescriptor, 9, teletextSubs);
        }
        boolean muted = now.muted;
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || muted) {
            output.encodeBooleanElement(serialDescriptor, 10, muted);
        }
        String prevChannel = now.prevChannel;
        // prevChannel and nextChannel default to empty strings, the same as title.
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(prevChannel, "")) {
            output.encodeStringElement(serialDescriptor, 11, prevChannel);
        }
        String nextChannel = now.nextChannel;
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(nextChannel, "")) {
            output.encodeStringElement(serialDescriptor, 12, nextChannel);
        }
        long liveStartMs = now.liveStartMs;
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || liveStartMs != 0) {
            output.encodeLongElement(serialDescriptor, 13, liveStartMs);
        }
        long liveEndMs = now.liveEndMs;
        if (output.shouldEncodeElementDefault(serialDescriptor, 14) || liveEndMs != 0) {
            output.encodeLongElement(serialDescriptor, 14, liveEndMs);
        }
        long liveAtMs = now.liveAtMs;
        if (output.shouldEncodeElementDefault(serialDescriptor, 15) || liveAtMs != 0) {
            output.encodeLongElement(serialDescriptor, 15, liveAtMs);
        }
        List marks = now.marks;
        // The list is compared with EmptyList.INSTANCE through equals. Under the List equality
        // contract any empty list matches it, not only that instance, so every empty marks list is
        // skipped.
        if (output.shouldEncodeElementDefault(serialDescriptor, 16) || !Intrinsics.areEqual(marks, EmptyList.INSTANCE)) {
            // The element serializer comes from the lazy array RemoteNow.serializers at index 16;
            // getValue creates it on first use and returns the same value afterwards.
            output.encodeSerializableElement(serialDescriptor, 16, (KSerializer) RemoteNow.serializers[16].getValue(), marks);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = RemoteNow.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Seventeen entries in element index order; index 1 wraps StringSerializer as nullable,
        // and index 16 is the list serializer from RemoteNow.serializers.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, longSerializer, longSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, (KSerializer) serializers[16].getValue()};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        RemoteNowSerializer remoteNowSerializer = new RemoteNowSerializer();
        INSTANCE = remoteNowSerializer;
        // Element count 17; the k calls below give the names in index order, from title as 0 to
        // marks as 16, and each passes true.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.RemoteNow", remoteNowSerializer, 17);
        classDescriptor.k("title", true);
        classDescriptor.k("subtitle", true);
        classDescriptor.k("kind", true);
        classDescriptor.k("positionMs", true);
        classDescriptor.k("durationMs", true);
        classDescriptor.k("paused", true);
        classDescriptor.k("teletext", true);
        classDescriptor.k("teletextPage", true);
        classDescriptor.k("teletextSub", true);
        classDescriptor.k("teletextSubs", true);
        classDescriptor.k("muted", true);
        classDescriptor.k("prevChannel", true);
        classDescriptor.k("nextChannel", true);
        classDescriptor.k("liveStartMs", true);
        classDescriptor.k("liveEndMs", true);
        classDescriptor.k("liveAtMs", true);
        classDescriptor.k("marks", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Read once so that case 16 below uses the same lazy list serializer entry as serialize
        // and childSerializers.
        Lazy[] serializers = RemoteNow.serializers;
        // Bit set of the fields present in the input.
        int mask = 0;
        // From index 3 onward, bit holds the mask bit for the current element, which is always 1
        // shifted left by the index; index 10, for example, gives 1024.
        int bit = 0;
        long positionMs = 0;
        long durationMs = 0;
        long liveStartMs = 0;
        long liveEndMs = 0;
        long liveAtMs = 0;
        boolean paused = false;
        boolean teletext = false;
        int teletextPage = 0;
        int teletextSub = 0;
        int teletextSubs = 0;
        boolean muted = false;
        // Strings and the list start as null and numbers start at zero; only mask shows which of
        // them were actually read.
        String title = null;
        boolean running = true;
        List marks = null;
        String subtitle = null;
        String kind = null;
        String prevChannel = null;
        String nextChannel = null;
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    title = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    // Unlike the other strings this element can decode a null, and it is still
                    // marked present with bit 2, so a present null differs from a missing subtitle
                    // in the mask.
                    subtitle = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, subtitle);
                    mask |= 2;
                    break;
                case 2:
                    kind = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    bit = 8;
                    positionMs = input.decodeLongElement(serialDescriptor, 3);
                    mask |= bit;
                    break;
                case 4:
                    bit = 16;
                    durationMs = input.decodeLongElement(serialDescriptor, 4);
                    mask |= bit;
                    break;
                case 5:
                    bit = 32;
                    paused = input.decodeBooleanElement(serialDescriptor, 5);
                    mask |= bit;
                    break;
                case 6:
                    bit = 64;
                    teletext = input.decodeBooleanElement(serialDescriptor, 6);
                    mask |= bit;
                    break;
                case 7:
                    bit = 128;
                    teletextPage = input.decodeIntElement(serialDescriptor, 7);
                    mask |= bit;
                    break;
                case 8:
                    bit = 256;
                    teletextSub = input.decodeIntElement(serialDescriptor, 8);
                    mask |= bit;
                    break;
                case 9:
                    bit = 512;
                    teletextSubs = input.decodeIntElement(serialDescriptor, 9);
                    mask |= bit;
                    break;
                case 10:
                    bit = 1024;
                    muted = input.decodeBooleanElement(serialDescriptor, 10);
                    mask |= bit;
                    break;
                case 11:
                    bit = 2048;
                    prevChannel = input.decodeStringElement(serialDescriptor, 11);
                    mask |= bit;
                    break;
                case 12:
                    bit = 4096;
                    nextChannel = input.decodeStringElement(serialDescriptor, 12);
                    mask |= bit;
                    break;
                case 13:
                    bit = 8192;
                    liveStartMs = input.decodeLongElement(serialDescriptor, 13);
                    mask |= bit;
                    break;
                case 14:
                    bit = 16384;
                    liveEndMs = input.decodeLongElement(serialDescriptor, 14);
                    mask |= bit;
                    break;
                case 15:
                    bit = 32768;
                    liveAtMs = input.decodeLongElement(serialDescriptor, 15);
                    mask |= bit;
                    break;
                case 16:
                    marks = (List) input.decodeSerializableElement(serialDescriptor, 16, (KSerializer) serializers[16].getValue(), marks);
                    // 65536 is 1 shifted left by 16, the highest bit used, so input with all
                    // seventeen elements gives a mask of 131071.
                    mask |= 65536;
                    break;
                default:
                    // Indexes outside 0 to 16 stop decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        // The mask comes first, followed by the seventeen values in element index order.
        return new RemoteNow(mask, title, subtitle, kind, positionMs, durationMs, paused, teletext, teletextPage, teletextSub, teletextSubs, muted, prevChannel, nextChannel, liveStartMs, liveEndMs, liveAtMs, marks);
    }
}
