/*
 * Converts ThemesRequest to and from kotlinx.serialization formats through one static descriptor
 * with a single element, lang. Deserializing reads element indexes until the decoder reports the
 * end and builds the request from lang and a mask of the elements seen. Serializing writes lang
 * only when needed. Both directions open and close a structure on the same descriptor.
 */
package app.media2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for {@link ThemesRequest} with its single optional field "lang".
 */
public final class ThemesRequestSerializer implements GeneratedSerializer {
    public static final ThemesRequestSerializer INSTANCE = new ThemesRequestSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 pluginDescriptor = new xa.s0_2("com.talnotia.media.zap.core.PodcastDirectoryClient.ThemesRequest", INSTANCE, 1);
        pluginDescriptor.k("lang", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element 0 uses a nullable String serializer, matching the nullable lang that is read and
        // written below.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder input) {
        va.d_2 descriptor = ThemesRequestSerializer.descriptor;
        CompositeDecoder decoder = input.beginStructure(descriptor);
        String lang = null;
        // reading stays 1 until the decoder reports the end; seenMask becomes 1 once lang has been
        // read and goes to the ThemesRequest constructor together with lang.
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            int index = decoder.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index == 0) {
                    // The current lang is passed as the previous value, so a second lang element
                    // replaces the first.
                    lang = (String) decoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lang);
                    seenMask = 1;
                    continue;
                }
                // Any index other than 0 raises UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            reading = 0;
        }
        decoder.endStructure(descriptor);
        return new ThemesRequest(lang, seenMask);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ThemesRequest request = (ThemesRequest) value;
        String lang = request.lang;
        va.d_2 descriptor = ThemesRequestSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // lang is written when it is non-null, or when shouldEncodeElementDefault asks for
        // defaults; if it returns false, a request whose lang is null produces no lang element.
        if (output.shouldEncodeElementDefault(descriptor, 0) || lang != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, lang);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
