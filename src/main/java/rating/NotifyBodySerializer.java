/*
 * Reads and writes NotifyBody as a three-element structure: "kind" and "lang" as strings, and
 * "items" through the lazily created serializer in NotifyBody.lazySerializers[1]. deserialize
 * loops over element indices, keeps a seen mask and passes it to NotifyBody's mask constructor,
 * which rejects input that lacks any element. serialize always writes all three elements in index
 * order.
 */
package rating;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

public final class NotifyBodySerializer implements GeneratedSerializer {
    public static final NotifyBodySerializer INSTANCE = new NotifyBodySerializer();
    private static final va.d_2 descriptor;

    static {
        // Element order here fixes the indices 0, 1 and 2 used throughout. INSTANCE is already
        // set, because its initializer comes before this block.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.NotifyBody", INSTANCE, 3);
        classDescriptor.k("kind", false);
        classDescriptor.k("items", false);
        classDescriptor.k("lang", false);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = NotifyBody.lazySerializers;
        // Reading the lazy value creates it on first use; in PUBLICATION mode, concurrent first
        // calls may each build one, but all of them get the first stored value.
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String lang = null;
        String kind = null;
        List items = null;
        // bit mask of the fields read so far
        int seen = 0;
        boolean reading = true;
        va.d_2 serialdescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialdescriptor);
        Lazy[] serializers = NotifyBody.lazySerializers;
        while (reading) {
            int index = composite.decodeElementIndex(serialdescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                kind = composite.decodeStringElement(serialdescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The items read so far are passed back as the previous value, so a repeated items
                // key reaches the decoder together with the earlier list.
                items = (List) composite.decodeSerializableElement(serialdescriptor, 1, (KSerializer) serializers[1].getValue(), items);
                seen |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                lang = composite.decodeStringElement(serialdescriptor, 2);
                seen |= 4;
            }
        }
        composite.endStructure(serialdescriptor);
        // Arguments go in the order kind, lang, items, which matches the mask constructor's
        // parameters rather than element order; kind and lang are both String, so swapping them
        // would still compile.
        return new NotifyBody(seen, kind, lang, items);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NotifyBody value = (NotifyBody) obj;
        va.d_2 serialdescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialdescriptor);
        Lazy[] serializers = NotifyBody.lazySerializers;
        composite.encodeStringElement(serialdescriptor, 0, value.kind);
        composite.encodeSerializableElement(serialdescriptor, 1, (KSerializer) serializers[1].getValue(), value.items);
        composite.encodeStringElement(serialdescriptor, 2, value.lang);
        composite.endStructure(serialdescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
