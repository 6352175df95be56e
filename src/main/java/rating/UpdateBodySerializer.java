/*
 * Reads and writes Filter values as a structure of three nullable, optional elements: a string at
 * index 0, a boolean at index 1 and a list at index 2. The list's serializer is taken lazily from
 * slot 2 of Filter.childSerializers. deserialize records each element it sees in a bitmask passed
 * to Filter's mask constructor. serialize writes only the non-null elements unless the encoder
 * asks for defaults.
 */
package rating;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class UpdateBodySerializer implements GeneratedSerializer {
    public static final UpdateBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        UpdateBodySerializer instance = new UpdateBodySerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.UpdateBody", instance, 3);
        // All three flags are true, and with no required element, an empty structure decodes with
        // seen 0.
        classDescriptor.k("name", true);
        classDescriptor.k("reminders", true);
        classDescriptor.k("notices", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // All three serializers are wrapped by getNullable. The list serializer comes from slot 2 of
        // UpdateBody.childSerializers.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) Filter.childSerializers[2].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // This is the same lazy array serialize reads from, so both directions use one list
        // serializer.
        Lazy[] lazySerializers = Filter.childSerializers;
        boolean running = true;
        List list = null;
        int seen = 0;
        String str = null;
        Boolean bool = null;
        // Elements can come in any order; -1 stops the loop, and any index past 2 throws
        // UnknownFieldException.
        while (running) {
            int index = beginStructure.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                // An explicit null is accepted and still sets bit 1, so seen shows the element was
                // present even when the value is null.
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                seen |= 1;
            } else if (index == 1) {
                bool = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
                seen |= 2;
            } else if (index != 2) {
                throw new UnknownFieldException(index);
            } else {
                // The list also goes through decodeNullableSerializableElement, with the list
                // decoded so far as the previous value; bit 4 marks it.
                list = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), list);
                seen |= 4;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: when only the element at index 1 is read, seen is 2, str and list are null, and
        // bool holds the decoded value.
        return new Filter(seen, str, bool, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Filter value = (Filter) obj;
        value.getClass();
        List list = value.items;
        // Elements 0, 1 and 2 are filled from name, enabled and items.
        Boolean bool = value.enabled;
        String str = value.name;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = Filter.childSerializers;
        // Each nullable element is skipped when null; if shouldEncodeElementDefault returns true,
        // the null is written explicitly.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || bool != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, BooleanSerializer.INSTANCE, bool);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || list != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), list);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
