/*
 * Maps RemoteReply to a JSON object with an optional state string and an optional, nullable now
 * object handled by RemoteNowSerializer. Defaults are left out on write and restored on read by
 * the RemoteReply presence constructor.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RemoteReplySerializer implements GeneratedSerializer {
    public static final RemoteReplySerializer instance = new RemoteReplySerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDesc =
                new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.RemoteReply", instance, 2);
        classDesc.addElement("state", true);
        classDesc.addElement("now", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // now is wrapped as nullable so that an explicit JSON null is accepted for it.
        KSerializer nullable = BuiltinSerializersKt.getNullable(RemoteNowSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, nullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String state = null;
        RemoteNow now = null;
        // seen gets bit 1 for state and bit 2 for now. An empty object {} leaves it at 0, which
        // gives state "ok" and a null now.
        int seen = 0;
        boolean more = true;
        while (more) {
            int idx = composite.decodeElementIndex(desc);
            if (idx == -1) {
                more = false;
            } else if (idx == 0) {
                state = composite.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (idx == 1) {
                now = (RemoteNow) composite.decodeNullableSerializableElement(desc, 1, RemoteNowSerializer.INSTANCE, now);
                seen |= 2;
            } else {
                // Indexes other than -1, 0 and 1 throw UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        composite.endStructure(desc);
        // If bit 2 is set by a JSON null, now still ends up null, the same as when now is absent.
        return new RemoteReply(seen, state, now);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RemoteReply self = (RemoteReply) value;
        self.getClass();
        RemoteNow now = self.now;
        String state = self.state;
        SerialDescriptor desc = descriptor;
        CompositeEncoder target = encoder.beginStructure(desc);
        // When defaults are not requested, state is skipped if it equals "ok": RemoteReply("ok")
        // writes {}, while RemoteReply("busy") writes {"state":"busy"}.
        if (target.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(state, "ok")) {
            target.encodeStringElement(desc, 0, state);
        }
        // A null now is the default and is omitted; a non-null now is always written through
        // RemoteNowSerializer.
        if (target.shouldEncodeElementDefault(desc, 1) || now != null) {
            target.encodeNullableSerializableElement(desc, 1, RemoteNowSerializer.INSTANCE, now);
        }
        target.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
