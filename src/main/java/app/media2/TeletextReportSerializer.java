/*
 * Converts AuthInfo values to and from a three-string structure named channel, channelName and url
 * with kotlinx.serialization. One shared instance and one static descriptor serve every call, and
 * both directions address the elements as indices 0, 1 and 2.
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
import kotlinx.serialization.UnknownFieldException;

public final class TeletextReportSerializer implements GeneratedSerializer {
    public static final TeletextReportSerializer instance;
    private static final va.d_2 descriptor;

    static {
        // Assigned before the descriptor, whose constructor receives this instance.
        instance = new TeletextReportSerializer();
        final xa.s0_2 local = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.TeletextReport", TeletextReportSerializer.instance, 3);
        // All three names are passed false, and serialize writes all three every time.
        local.k("channel", false);
        local.k("channelName", false);
        local.k("url", false);
        descriptor = local;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] { string, string, string };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final va.d_2 descriptor2 = descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Bit i is set when element i arrives. For example, input without url gives 0x1 | 0x2 =
        // 0x3 and leaves url null; AuthInfo receives this mask with the values.
        int mask = 0;
        String channel = null;
        String channelName = null;
        String url = null;

        boolean reading = true;
        while (reading) {
            final int c = composite.decodeElementIndex(descriptor2);  // index
            // -1 means the decoder has no more elements.
            if (c == -1) {
                reading = false;
            } else if (c == 0) {
                channel = composite.decodeStringElement(descriptor2, 0);
                mask |= 0x1;
            } else if (c == 1) {
                channelName = composite.decodeStringElement(descriptor2, 1);
                mask |= 0x2;
            } else if (c == 2) {
                url = composite.decodeStringElement(descriptor2, 2);
                mask |= 0x4;
            } else {
                throw new UnknownFieldException(c);
            }
        }
        // The structure is closed before AuthInfo is built from the collected values.
        composite.endStructure(descriptor2);
        return new AuthInfo(mask, channel, channelName, url);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return TeletextReportSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final AuthInfo obj = (AuthInfo) value;
        final va.d_2 descriptor = TeletextReportSerializer.descriptor;
        final CompositeEncoder composite = encoder.beginStructure(descriptor);
        // AuthInfo's token, userId and secret go out as elements 0, 1 and 2, in that order.
        composite.encodeStringElement(descriptor, 0, obj.token);
        composite.encodeStringElement(descriptor, 1, obj.userId);
        composite.encodeStringElement(descriptor, 2, obj.secret);
        composite.endStructure(descriptor);
    }
}
