/*
 * Converts ConnectRequest to and from kotlinx.serialization formats as a four-string structure:
 * req, then name, model and from. deserialize collects whichever elements appear into locals and a
 * presence bitmask, then hands both to the ConnectRequest constructor. serialize always writes
 * req. It writes the other three only when they are non-empty or the format asks for defaults. The
 * element order set in the static block fixes the indices that both directions use.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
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

public final class ConnectRequestSerializer implements GeneratedSerializer {

    public static final ConnectRequestSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    public ConnectRequestSerializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
        // All four elements are strings, so one serializer instance fills every slot in index
        // order.
        KSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        String str = null;
        // i gathers one presence bit per element: 1 for req, 2 for name, 4 for model and 8 for
        // from.
        int i = 0;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        boolean z = true;
        while (z) {
            // Indices arrive in input order and -1 ends the loop. Any index above 3 raises
            // UnknownFieldException. For example, input with only req and from leaves i at 1 | 8 =
            // 9.
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    if (decodeElementIndex != 2) {
                        if (decodeElementIndex == 3) {
                            str4 = beginStructure.decodeStringElement(descriptor, 3);
                            i |= 8;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        str3 = beginStructure.decodeStringElement(descriptor, 2);
                        i |= 4;
                    }
                } else {
                    str2 = beginStructure.decodeStringElement(descriptor, 1);
                    i |= 2;
                }
            } else {
                str = beginStructure.decodeStringElement(descriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(descriptor);
        // An absent element is passed as null, and its bit in i stays clear.
        return new ConnectRequest(i, str, str2, str3, str4);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        ConnectRequest connectRequest = (ConnectRequest) value;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // The locals are written by index: str4 (name) goes to 1, str3 (model) to 2 and str2
        // (from) to 3.
        String str = connectRequest.req;
        String str2 = connectRequest.from;
        String str3 = connectRequest.model;
        String str4 = connectRequest.name;
        // req is written without any default check.
        beginStructure.encodeStringElement(descriptor, 0, str);
        // optional fields are written only when they differ from the empty default
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(str4, "")) {
            // For example, a name of "" is skipped unless the format asks for defaults, while a
            // name of "tv" is always written.
            beginStructure.encodeStringElement(descriptor, 1, str4);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(str3, "")) {
            beginStructure.encodeStringElement(descriptor, 2, str3);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(str2, "")) {
            beginStructure.encodeStringElement(descriptor, 3, str2);
        }
        beginStructure.endStructure(descriptor);
    }

    static {
        ConnectRequestSerializer connectRequestSerializer = new ConnectRequestSerializer();
        INSTANCE = connectRequestSerializer;
        // INSTANCE is assigned before the descriptor is built, because the descriptor takes a
        // reference to it along with the element count 4.
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.home.HomeClient.ConnectRequest", connectRequestSerializer, 4);
        generatedClassDescriptor.k("req", false);
        generatedClassDescriptor.k("name", true);
        generatedClassDescriptor.k("model", true);
        generatedClassDescriptor.k("from", true);
        descriptor = generatedClassDescriptor;
    }
}
