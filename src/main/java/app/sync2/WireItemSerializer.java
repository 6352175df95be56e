/*
 * kotlinx.serialization serializer for WireItem that maps section, key, value, time and origin to
 * the short element names s, k, v, t and o. The static block builds one descriptor, which every
 * method shares. deserialize loops over element indices, records each decoded element as a bit in
 * a mask, and passes that mask to WireItem's checking constructor. serialize writes the elements
 * in descriptor order.
 */
package app.sync2;

import kotlinx.serialization.UnknownFieldException;
import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class WireItemSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    public static final WireItemSerializer INSTANCE = new WireItemSerializer();

    static {
        // Five elements; only v is flagged optional, matching the nullable third child serializer.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.sync.WireItem", INSTANCE, 5);
        generatedClassDescriptor.addElement("s", false);
        generatedClassDescriptor.addElement("k", false);
        generatedClassDescriptor.addElement("v", true);
        generatedClassDescriptor.addElement("t", false);
        generatedClassDescriptor.addElement("o", false);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match descriptor indices 0 to 4; index 2 wraps the string serializer as
        // nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, CommonUtilsKt.wrapIfNotNullable(stringSerializer), LongSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str = null;
        // These defaults stand until an element is decoded; a field that never appears leaves its
        // mask bit unset, for WireItem to reject if it is required.
        long time = 0;
        String str1 = null;
        String str2 = null;
        String str3 = null;
        boolean z = true;
        int i = 0;
        // Elements may arrive in any order; the loop ends when decodeElementIndex returns -1.
        while (z) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                z = false;
            } else if (index == 0) {
                str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (index == 1) {
                str1 = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (index == 2) {
                // The earlier str2 is passed as the previous value, as
                // decodeNullableSerializableElement allows.
                str2 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                i |= 4;
            } else if (index == 3) {
                time = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                i |= 8;
            } else {
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                str3 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                i |= 16;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Example: input with s, k, t and o but no v gives mask 1+2+8+16 = 27, so value becomes
        // null; input missing t gives 19 and the constructor throws.
        return new WireItem(i, str, str1, str2, time, str3);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        WireItem wireItem = (WireItem) obj;
        wireItem.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, wireItem.section);
        structureEncoder.encodeStringElement(serialDescriptor, 1, wireItem.key);
        // v is written when it is not null or when the format asks for defaults; otherwise it is
        // left out, which decoding accepts as optional.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || wireItem.value != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, wireItem.value);
        }
        structureEncoder.encodeLongElement(serialDescriptor, 3, wireItem.time);
        structureEncoder.encodeStringElement(serialDescriptor, 4, wireItem.origin);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
