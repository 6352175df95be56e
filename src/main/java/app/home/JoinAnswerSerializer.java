/*
 * Converts Token values to and from a kotlinx.serialization format as one required string element
 * named result. deserialize reads the element if present and passes it with a bitmask to the Token
 * constructor, which throws when the bit is clear. serialize writes the token's value under that
 * name every time.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class JoinAnswerSerializer implements GeneratedSerializer {

    public static final JoinAnswerSerializer INSTANCE = new JoinAnswerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There is a single required element, at index 0.
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.JoinAnswer", INSTANCE, 1);
        classDescriptor.addElement("result", false);
        descriptor = classDescriptor;
    }
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String result = null;
        // one bit per element that was read
        int seen = 0;
        boolean reading = true;
        // Any index other than 0 throws UnknownFieldException instead of being skipped.
        while (reading) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                result = input.decodeStringElement(desc, 0);
                // Plain assignment is enough, since bit 1 is the only bit.
                seen = 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Token takes the string first and the bitmask second. Input without result gives seen = 0
        // and a null string, and the constructor then throws MissingFieldException.
        return new Token(result, seen);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Token value = (Token) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        String result = value.value;
        // Token's value field is written as the element named result.
        output.encodeStringElement(desc, 0, result);
        output.endStructure(desc);
    }
}
