/*
 * Reads and writes RelayHead as a JSON object with id, path, headers, status, end and cancel.
 * Decoding records which elements arrived in a bit mask that the RelayHead presence constructor
 * checks, so a missing id fails there. Encoding always writes id and writes the others only when
 * they differ from their defaults or when the format asks for defaults.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;
import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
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

public final class RelayHeadSerializer implements GeneratedSerializer {
    public static final RelayHeadSerializer instance = new RelayHeadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDesc =
                new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.RelayHead", instance, 6);
        // id is the only element registered as required; the rest are optional.
        classDesc.addElement("id", false);
        classDesc.addElement("path", true);
        classDesc.addElement("headers", true);
        classDesc.addElement("status", true);
        classDesc.addElement("end", true);
        classDesc.addElement("cancel", true);
        descriptor = classDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order of this array must follow the descriptor. path and status get nullable
        // wrappers, and headers takes the lazily built serializer from RelayHead.serializers[2].
        Lazy[] lazies = RelayHead.serializers;
        Object[] arr = new KSerializer[6];
        arr[0] = LongSerializer.INSTANCE;
        arr[1] = CommonUtilsKt.wrapIfNotNullable(StringSerializer.INSTANCE);
        arr[2] = lazies[2].getValue();
        arr[3] = CommonUtilsKt.wrapIfNotNullable(IntSerializer.INSTANCE);
        arr[4] = BooleanSerializer.INSTANCE;
        arr[5] = BooleanSerializer.INSTANCE;
        return (KSerializer[]) arr;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] lazies = RelayHead.serializers;

        // These starting values matter little, because for any element whose bit stays clear, the
        // RelayHead constructor substitutes its own default, such as an empty map for headers.
        long id = 0L;
        boolean cancel = false;
        String path = null;
        boolean end = false;
        Integer status = null;
        Map headers = null;
        int seen = 0;
        boolean more = true;
        while (more) {
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    more = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    // An explicit JSON null yields a null path but still sets bit 2, which ends
                    // with the same null as an absent path.
                    path = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, path);
                    seen |= 2;
                    break;
                case 2:
                    headers = (Map) composite.decodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), headers);
                    seen |= 4;
                    break;
                case 3:
                    status = (Integer) composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, status);
                    seen |= 8;
                    break;
                case 4:
                    end = composite.decodeBooleanElement(desc, 4);
                    seen |= 16;
                    break;
                case 5:
                    cancel = composite.decodeBooleanElement(desc, 5);
                    seen |= 32;
                    break;
                default:
                    // Any index other than -1 (end of object) or 0..5 throws
                    // UnknownFieldException.
                    throw new UnknownFieldException(idx);
            }
        }
        composite.endStructure(desc);
        // Example: {"id":7,"end":true} leaves seen = 1 | 16 = 17, so RelayHead keeps id 7 and end
        // true and gives path, headers, status and cancel their defaults.
        return new RelayHead(seen, id, path, headers, status, end, cancel);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RelayHead self = (RelayHead) value;
        self.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder target = encoder.beginStructure(desc);
        Lazy[] lazies = RelayHead.serializers;

        long id = self.id;
        String path = self.path;
        Map headers = self.headers;
        Integer status = self.status;
        boolean end = self.end;
        boolean cancel = self.cancel;

        // id is written unconditionally because it has no default.
        target.encodeLongElement(desc, 0, id);
        if (target.shouldEncodeElementDefault(desc, 1) || path != null) {
            target.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, path);
        }
        // Any empty map equals emptyMap() under Map equality, so empty headers are omitted unless
        // defaults are requested.
        if (target.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(headers, MapsKt.emptyMap())) {
            target.encodeSerializableElement(desc, 2, (KSerializer) lazies[2].getValue(), headers);
        }
        if (target.shouldEncodeElementDefault(desc, 3) || status != null) {
            target.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, status);
        }
        // end and cancel are written only when true or when defaults are requested; false is their
        // default and is skipped.
        if (target.shouldEncodeElementDefault(desc, 4) || end) {
            target.encodeBooleanElement(desc, 4, end);
        }
        if (target.shouldEncodeElementDefault(desc, 5) || cancel) {
            target.encodeBooleanElement(desc, 5, cancel);
        }
        target.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
