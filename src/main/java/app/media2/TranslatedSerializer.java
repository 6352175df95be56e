/*
 * kotlinx.serialization serializer mapping Link to a three-element structure of required ref and
 * status strings and an optional nullable text. Decoding fills locals in any order, sets a
 * presence bit per element and builds Link from them; encoding writes title as ref, href as status
 * and note as text, leaving text out when it is null unless defaults are forced.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class TranslatedSerializer implements GeneratedSerializer {
    public static final TranslatedSerializer INSTANCE = new TranslatedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Indices follow insertion order: ref 0, status 1, text 2; only text is optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.ServerClient.Translated", INSTANCE, 3);
        desc.addElement("ref", false);
        desc.addElement("status", false);
        desc.addElement("text", true);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // The third entry wraps the string serializer as nullable because text may be null.
        return new KSerializer[]{string,
                string,
                BuiltinSerializersKt.getNullable(string)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder structure = decoder.beginStructure(desc);
        boolean looping = true;
        // field gets bit 1 for ref, 2 for status and 4 for text; input with only ref and status
        // yields field = 3 and text null.
        int field = 0;
        String ref = null;
        String status = null;
        String text = null;
        while (looping) {
            // -1 is DECODE_DONE and ends the loop; any index above 2 throws UnknownFieldException.
            int i = structure.decodeElementIndex(desc);
            if (i != -1) {
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            field |= 4;
                            // Decoded as nullable, so an explicit null in the input leaves text
                            // null while still setting bit 4.
                            text = (String) structure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
                        } else {
                            throw new UnknownFieldException(i);
                        }
                    } else {
                        status = structure.decodeStringElement(desc, 1);
                        field |= 2;
                    }
                } else {
                    ref = structure.decodeStringElement(desc, 0);
                    field |= 1;
                }
            } else {
                looping = false;
            }
        }
        structure.endStructure(desc);
        return new Link(field, ref, status, text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Link value = (Link) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        String ref = value.title;
        String text = value.note;
        composite.encodeStringElement(desc, 0, ref);
        composite.encodeStringElement(desc, 1, value.href);
        // With note null and defaults not forced, only ref and status are written.
        if (composite.shouldEncodeElementDefault(desc, 2) || text != null) {
            composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, text);
        }
        composite.endStructure(desc);
    }
}
