/*
 * Encodes and decodes Artwork as a four-field request with kotlinx.serialization. lang, theme and
 * sub are nullable strings, query is a plain string, and all four may be absent from input.
 * deserialize records each index it reads in a bitmask passed to the Artwork constructor.
 * serialize leaves out any field still at its default unless the encoder asks for defaults. The
 * default is null for the first three fields and the empty string for query.
 */
package app.media2;

import app.support.Failures;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class LettersRequestSerializer implements GeneratedSerializer {

    public static final LettersRequestSerializer INSTANCE = new LettersRequestSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // All four elements are marked optional, so a payload may omit any of them.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.talnotia.media.zap.core.PodcastDirectoryClient.LettersRequest", INSTANCE, 4);
        builder.addElement("lang", true);
        builder.addElement("theme", true);
        builder.addElement("sub", true);
        builder.addElement("query", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Index order matches the descriptor: three nullable strings, then a non-null string for
        // query.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(string),
                BuiltinSerializersKt.getNullable(string),
                BuiltinSerializersKt.getNullable(string),
                string
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = LettersRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit flags: lang 1, theme 2, sub 4, query 8. A payload holding only query yields 8.
        int seen = 0;
        String lang = null;
        String theme = null;
        String sub = null;
        String query = null;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the read loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                lang = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lang);
                seen |= 1;
            } else if (index == 1) {
                theme = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, theme);
                seen |= 2;
            } else if (index == 2) {
                sub = (String) composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sub);
                seen |= 4;
            } else if (index == 3) {
                query = composite.decodeStringElement(descriptor, 3);
                seen |= 8;
            } else {
                // An index outside 0 to 3 goes to Failures.unknownField, and decoding returns null
                // if that call returns.
                Failures.unknownField(index);
                return null;
            }
        }
        composite.endStructure(descriptor);
        return new Artwork(seen, lang, theme, sub, query);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Artwork request = (Artwork) value;
        // Artwork names differ from the wire names: thumbUrl is sent as query, logoUrl as sub,
        // backdropUrl as theme and posterUrl as lang.
        String query = request.thumbUrl;
        String sub = request.logoUrl;
        String theme = request.backdropUrl;
        String lang = request.posterUrl;
        SerialDescriptor descriptor = LettersRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Fields still at their default are skipped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 0) || lang != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lang);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || theme != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, theme);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || sub != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, sub);
        }
        // Unlike the other three fields, query is compared with the empty string instead of null.
        // An empty query is therefore dropped unless defaults are encoded.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(query, "")) {
            output.encodeStringElement(descriptor, 3, query);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
