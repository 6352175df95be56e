/*
 * Converts MediaItem values to and from a fourteen-element structure described under the PeerCall
 * name. Each element maps to a field: op to key, name to title, model to subtitle, port to index,
 * since to duration, items to tags, last to position, kind to thumbnail, id to size, path to
 * description, from to addedAt, to to updatedAt, tv to favorite and remote to call. deserialize
 * collects elements in any order with a mask of those present. serialize always writes op and
 * skips other elements equal to their defaults.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class PeerCallSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final PeerCallSerializer INSTANCE = new PeerCallSerializer();

    static {
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.PeerCall", INSTANCE, 14);
        // Only op is flagged as not optional; the other thirteen elements may be absent from input
        // and may be left out by serialize.
        generatedDescriptor.addElement("op", false);
        generatedDescriptor.addElement("name", true);
        generatedDescriptor.addElement("model", true);
        generatedDescriptor.addElement("port", true);
        generatedDescriptor.addElement("since", true);
        generatedDescriptor.addElement("items", true);
        generatedDescriptor.addElement("last", true);
        generatedDescriptor.addElement("kind", true);
        generatedDescriptor.addElement("id", true);
        generatedDescriptor.addElement("path", true);
        generatedDescriptor.addElement("from", true);
        generatedDescriptor.addElement("to", true);
        generatedDescriptor.addElement("tv", true);
        generatedDescriptor.addElement("remote", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = MediaItem.$childSerializers;
        // The array is read by element index, so its order must match the addElement calls. items
        // at index 5 takes its list serializer from entry 5 of MediaItem's lazy table, and remote
        // at index 13 is wrapped to accept null.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) lazySerializers[5].getValue(), LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(RemoteCallSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MediaItem.$childSerializers;
        List items = null;
        RemoteCall remote = null;
        String path = null;
        String kind = null;
        String op = null;
        String name = null;
        String model = null;
        // Locals start at 0, false or null; whether an element was actually read is recorded in
        // mask, not inferred from these values.
        int port = 0;
        boolean tv = false;
        long id = 0;
        long last = 0;
        long since = 0;
        long from = 0;
        long to = 0;
        // Bit i is set when element i is read, so input carrying only op and port gives 1 | 8 = 9.
        int mask = 0;
        boolean reading = true;
        // The loop ends only through the return below, once index -1 arrives, or by an exception.
        while (true) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    mask |= 1;
                    op = beginStructure.decodeStringElement(serialDescriptor, 0);
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    model = beginStructure.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    port = beginStructure.decodeIntElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    since = beginStructure.decodeLongElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    // The current items is passed as the previousValue argument; it is null unless
                    // items already appeared earlier in the same input.
                    items = (List) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), items);
                    mask |= 32;
                    break;
                case 6:
                    last = beginStructure.decodeLongElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    kind = beginStructure.decodeStringElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    id = beginStructure.decodeLongElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    path = beginStructure.decodeStringElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                case 10:
                    from = beginStructure.decodeLongElement(serialDescriptor, 10);
                    mask |= 1024;
                    break;
                case 11:
                    to = beginStructure.decodeLongElement(serialDescriptor, 11);
                    mask |= 2048;
                    break;
                case 12:
                    tv = beginStructure.decodeBooleanElement(serialDescriptor, 12);
                    mask |= 4096;
                    break;
                case 13:
                    // decodeNullableSerializableElement accepts an explicit null, so a present but
                    // null remote still sets bit 8192.
                    remote = (RemoteCall) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, RemoteCallSerializer.INSTANCE, remote);
                    mask |= 8192;
                    break;
                default:
                    // Indexes above 13 are rejected rather than skipped.
                    throw new UnknownFieldException(index);
            }
            if (!reading) {
                beginStructure.endStructure(serialDescriptor);
                // The mask goes first, then the fourteen values in element order.
                return new MediaItem(mask, op, name, model, port, since, items, last, kind, id, path, from, to, tv, remote);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MediaItem peerCall = (MediaItem) obj;
        peerCall.getClass();
        RemoteCall remote = peerCall.call;
        boolean tv = peerCall.favorite;
        long to = peerCall.updatedAt;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = MediaItem.$childSerializers;
        String op = peerCall.key;
        long from = peerCall.addedAt;
        String path = peerCall.description;
        long id = peerCall.size;
        String kind = peerCall.thumbnail;
        long last = peerCall.position;
        List items = peerCall.tags;
        long since = peerCall.duration;
        int port = peerCall.index;
        String model = peerCall.subtitle;
        String name = peerCall.title;
        // op has no default check, so it is written every time, in line with its required flag.
        output.encodeStringElement(serialDescriptor, 0, op);
        // optional elements are written only when they differ from their defaults
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(name, "")) {
            output.encodeStringElement(serialDescriptor, 1, name);
        }
        // shouldEncodeElementDefault is true when the encoder is set to write defaults. Otherwise
        // an empty subtitle, like an empty title above, is left out and decodes with its mask bit
        // clear.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(model, "")) {
            output.encodeStringElement(serialDescriptor, 2, model);
        }
        // A port of 0 gives no element 3 in the output; the zero longs below follow the same rule.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || port != 0) {
            output.encodeIntElement(serialDescriptor, 3, port);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || since != 0L) {
            output.encodeLongElement(serialDescriptor, 4, since);
        }
        // Areequal uses List equality, so any empty tags list counts as the default and is
        // omitted.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(items, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), items);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || last != 0L) {
            output.encodeLongElement(serialDescriptor, 6, last);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(kind, "")) {
            output.encodeStringElement(serialDescriptor, 7, kind);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || id != 0L) {
            output.encodeLongElement(serialDescriptor, 8, id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(path, "")) {
            output.encodeStringElement(serialDescriptor, 9, path);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 10) || from != 0L) {
            output.encodeLongElement(serialDescriptor, 10, from);
        }
        // The default for to is -1, not 0: an updatedAt of -1 is omitted, while 0 is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 11) || to != -1L) {
            output.encodeLongElement(serialDescriptor, 11, to);
        }
        // favorite is written only when true, since its default is false.
        if (output.shouldEncodeElementDefault(serialDescriptor, 12) || tv) {
            output.encodeBooleanElement(serialDescriptor, 12, tv);
        }
        // call is written only when non-null, so a null remote is omitted and decodes with bit
        // 8192 clear.
        if (output.shouldEncodeElementDefault(serialDescriptor, 13) || remote != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 13, RemoteCallSerializer.INSTANCE, remote);
        }
        output.endStructure(serialDescriptor);
    }
}
