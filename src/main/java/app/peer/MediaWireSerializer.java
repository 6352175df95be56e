/*
 * Reads and writes MediaWire as a structure of twelve elements, and the order fixed in the static
 * descriptor gives each element its index. deserialize takes elements in whatever order the
 * decoder yields them and records each one found as a bit in a mask. It then hands the values and
 * the mask to MediaWire's checking constructor. serialize always writes kind, id and title, and
 * writes the others only when they differ from their defaults or the encoder asks for defaults.
 * childSerializers lists the serializers for each element in the same order.
 */
package app.peer;

import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class MediaWireSerializer implements GeneratedSerializer {
    public static final MediaWireSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        MediaWireSerializer serializer = new MediaWireSerializer();
        instance = serializer;
        // The element count of twelve must match the number of names registered below.
        xa.s0_2 generatedDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.MediaWire", serializer, 12);
        // Names go in element order 0 to 11, matching the indexes in deserialize and serialize;
        // the second argument is false only for kind, id and title, the three elements MediaWire
        // requires.
        generatedDescriptor.k("kind", false);
        generatedDescriptor.k("id", false);
        generatedDescriptor.k("title", false);
        generatedDescriptor.k("subtitle", true);
        generatedDescriptor.k("context", true);
        generatedDescriptor.k("image", true);
        generatedDescriptor.k("at", true);
        generatedDescriptor.k("duration", true);
        generatedDescriptor.k("bytes", true);
        generatedDescriptor.k("files", true);
        generatedDescriptor.k("subtitleFile", true);
        generatedDescriptor.k("live", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = MediaWire.serializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order follows the descriptor. subtitle, context, image, duration and subtitleFile
        // are wrapped as nullable, while at, bytes and live stay plain primitives. Index 9 forces
        // the shared lazy list serializer.
        return new KSerializer[]{stringSerializer, longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, BuiltinSerializersKt.getNullable(longSerializer), longSerializer, (KSerializer) lazySerializers[9].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MediaWire.serializers;
        String image = null;
        String subtitleFile = null;
        String kind = null;
        String title = null;
        String subtitle = null;
        String context = null;
        long id = 0L;
        long at = 0L;
        long bytes = 0L;
        // Bit n of mask is set once element n has been read, and the bit layout matches
        // MediaWire's first constructor.
        int mask = 0;
        boolean reading = true;
        boolean live = false;
        Long duration = null;
        List files = null;
        while (reading) {
            // decodeElementIndex returns the index of the next element present in the input, or -1
            // when the structure ends.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    kind = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    id = composite.decodeLongElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    title = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    // A null read from the input still sets the presence bit, so MediaWire stores
                    // that null rather than treating the field as absent.
                    subtitle = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
                    mask |= 8;
                    break;
                case 4:
                    context = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, context);
                    mask |= 16;
                    break;
                case 5:
                    image = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, image);
                    mask |= 32;
                    break;
                case 6:
                    at = composite.decodeLongElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    duration = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, duration);
                    mask |= 128;
                    break;
                case 8:
                    bytes = composite.decodeLongElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    // files is read with the same lazy serializer instance that childSerializers
                    // returns.
                    files = (List) composite.decodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), files);
                    mask |= 512;
                    break;
                case 10:
                    subtitleFile = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, subtitleFile);
                    mask |= 1024;
                    break;
                case 11:
                    live = composite.decodeBooleanElement(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                default:
                    // Any index outside 0 to 11 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Example: input holding kind, id, title and live yields mask 1 | 2 | 4 | 2048 = 2055, so
        // those four fields are kept and the rest default. Input lacking title has no bit 4, and
        // the constructor throws.
        return new MediaWire(mask, kind, id, title, subtitle, context, image, at, duration, bytes, files, subtitleFile, live);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MediaWire wire = (MediaWire) value;
        // Null check: a null value fails here with NullPointerException before anything is
        // written.
        wire.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MediaWire.serializers;
        // The three required elements are written unconditionally, so output from this method
        // always passes the required-field check in deserialize.
        composite.encodeStringElement(serialDescriptor, 0, wire.kind);
        composite.encodeLongElement(serialDescriptor, 1, wire.id);
        composite.encodeStringElement(serialDescriptor, 2, wire.title);
        String subtitle = wire.subtitle;
        // Each optional element is skipped when it equals the default that MediaWire's constructor
        // would give it (null, 0, empty list or false), unless the encoder is configured to write
        // defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || subtitle != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, subtitle);
        }
        String context = wire.context;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || context != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, context);
        }
        String image = wire.image;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || image != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, image);
        }
        long at = wire.at;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || at != 0) {
            composite.encodeLongElement(serialDescriptor, 6, at);
        }
        Long duration = wire.duration;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || duration != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, duration);
        }
        long bytes = wire.bytes;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || bytes != 0) {
            composite.encodeLongElement(serialDescriptor, 8, bytes);
        }
        List files = wire.files;
        // areEqual uses equals, so any empty list, not only the shared EmptyList, counts as the
        // default and is omitted.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(files, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), files);
        }
        String subtitleFile = wire.subtitleFile;
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || subtitleFile != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, subtitleFile);
        }
        boolean live = wire.live;
        // live is written only when true, since false is its default.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || live) {
            composite.encodeBooleanElement(serialDescriptor, 11, live);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
