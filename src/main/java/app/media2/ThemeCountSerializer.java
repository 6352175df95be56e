/*
 * kotlinx.serialization serializer for ThemeCount with three elements: a required id string, an
 * optional count long and an optional subs map whose serializer comes lazily from
 * ThemeCount.childSerializers. Decoding reads elements in any order into locals and sets one bit
 * per element seen; encoding always writes id and skips count and subs when they hold their
 * defaults, unless the format asks for defaults.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class ThemeCountSerializer implements GeneratedSerializer {
    public static final ThemeCountSerializer INSTANCE = new ThemeCountSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below: id is 0, count 1, subs 2; the true flags
        // mark count and subs as optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.PodcastDirectoryClient.ThemeCount", INSTANCE, 3);
        desc.addElement("id", false);
        desc.addElement("count", true);
        desc.addElement("subs", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 2 is resolved on demand, so the map serializer is built once and shared across
        // calls.
        Lazy[] factories = ThemeCount.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                (KSerializer) factories[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        Lazy[] factories = ThemeCount.childSerializers;
        // field gets bit 1 for id, 2 for count and 4 for subs and is handed to the ThemeCount
        // constructor; count stays 0 and subs null when absent.
        int field = 0;
        String id = null;
        Map subs = null;
        long count = 0L;
        boolean looping = true;
        while (looping) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; any index outside 0 to 2
            // throws UnknownFieldException.
            int index = structure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The current subs value is passed as the previous value, so a
                            // repeated subs element receives the earlier result.
                            subs = (Map) structure.decodeSerializableElement(desc,
                                    2,
                                    (KSerializer) factories[2].getValue(),
                                    subs);
                            field |= 4;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        count = structure.decodeLongElement(desc, 1);
                        field |= 2;
                    }
                } else {
                    id = structure.decodeStringElement(desc, 0);
                    field |= 1;
                }
            } else {
                looping = false;
            }
        }
        // endStructure must follow the loop so the decoder finishes the object before ThemeCount
        // is built.
        structure.endStructure(desc);
        return new ThemeCount(field, id, count, subs);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ThemeCount value = (ThemeCount) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] factories = ThemeCount.childSerializers;
        // name is written as id, durationMs as count and items as subs.
        String id = value.name;
        Map subs = value.items;
        long count = value.durationMs;
        composite.encodeStringElement(desc, 0, id);
        // count is omitted when it is 0 and defaults are not forced; a ThemeCount with count 0 and
        // empty subs encodes only id.
        if (composite.shouldEncodeElementDefault(desc, 1) || count != 0L) {
            composite.encodeLongElement(desc, 1, count);
        }
        // subs is compared with an empty map by value, so any empty map counts as the default and
        // is skipped.
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(subs, MapsKt.emptyMap())) {
            composite.encodeSerializableElement(desc,
                    2,
                    (KSerializer) factories[2].getValue(),
                    subs);
        }
        composite.endStructure(desc);
    }
}
