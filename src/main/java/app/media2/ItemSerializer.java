/*
 * Reads and writes StreamSource as a five-field item with kotlinx.serialization. ref, kind and
 * query are required strings, and year and tmdbId are optional nullable strings. The static
 * descriptor fixes the names and index order, and childSerializers supplies one serializer per
 * index. deserialize accepts fields in any order and records them in a presence bitmask that it
 * passes to StreamSource. serialize always writes the three required fields and writes the
 * optional ones only when they are set or when defaults are encoded.
 */
package app.media2;

import app.support.Failures;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ItemSerializer implements GeneratedSerializer {

    /**
     * Single shared instance; it is also handed to the descriptor being built in the static block
     * below.
     */
    public static final ItemSerializer INSTANCE = new ItemSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The boolean given to addElement marks whether an element may be absent, so only year and
        // tmdbId are optional.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.talnotia.media.zap.core.ServerClient.Item", INSTANCE, 5);
        builder.addElement("ref", false);
        builder.addElement("kind", false);
        builder.addElement("query", false);
        builder.addElement("year", true);
        builder.addElement("tmdbId", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // The order must match descriptor indexes 0 to 4: three plain strings, then two nullable
        // strings.
        return new KSerializer[]{string, string, string, BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit flags: ref 1, kind 2, query 4, year 8, tmdbId 0x10. Input carrying only ref, kind
        // and query yields 7.
        int seen = 0;
        String ref = null;
        String kind = null;
        String query = null;
        String year = null;
        String tmdbId = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning no more elements are left to read.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                ref = composite.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                kind = composite.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                query = composite.decodeStringElement(descriptor, 2);
                seen |= 4;
            } else if (index == 3) {
                // The value read so far is passed as the previous value, as the decoder API
                // permits.
                year = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, year);
                seen |= 8;
            } else if (index == 4) {
                tmdbId = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, tmdbId);
                seen |= 0x10;
            } else {
                // Any index beyond 4 is reported through Failures.unknownField, and decoding stops
                // with null if that call returns.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new StreamSource(seen, ref, kind, query, year, tmdbId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StreamSource item = (StreamSource) value;
        SerialDescriptor descriptor = ItemSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // StreamSource names differ from the wire names: id is sent as ref, name as kind, url as
        // query, logo as year and description as tmdbId.
        String ref = item.id;
        String tmdbId = item.description;
        String year = item.logo;
        output.encodeStringElement(descriptor, 0, ref);
        output.encodeStringElement(descriptor, 1, item.name);
        output.encodeStringElement(descriptor, 2, item.url);
        // Optional fields are written only when set, unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 3) || year != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, year);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || tmdbId != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, tmdbId);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
