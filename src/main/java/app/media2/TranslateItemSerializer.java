/*
 * Maps CategoryEntry for kotlinx.serialization to four elements, with ref and text required and
 * kind and tmdbId optional. Decoding gathers the elements and a presence bitmask and passes both
 * to the CategoryEntry constructor. Encoding always writes ref and text, and writes the optional
 * two only when they differ from their defaults or the format asks for defaults. ref maps to the
 * key field, text to name, kind to category and tmdbId to sortOrder.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TranslateItemSerializer implements GeneratedSerializer {
    public static final TranslateItemSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        TranslateItemSerializer translateItemSerializer = new TranslateItemSerializer();
        INSTANCE = translateItemSerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.ServerClient.TranslateItem", translateItemSerializer, 4);
        // false marks an element as required and true as optional. The order of these calls fixes
        // the indices 0 to 3 used below.
        classDescriptor.k("ref", false);
        classDescriptor.k("text", false);
        classDescriptor.k("kind", true);
        classDescriptor.k("tmdbId", true);
        descriptor = classDescriptor;
    }

    public TranslateItemSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Only tmdbId is nullable, which matches the nullable decode and encode calls used for
        // index 3.
        KSerializer tmdbIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, tmdbIdSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        // mask gets one bit for each element seen: 1 for ref, 2 for text, 4 for kind and 8 for
        // tmdbId. Input with only ref and text gives 3.
        int mask = 0;
        String text = null;
        String ref = null;
        String kind = null;
        Object tmdbId = null;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop, and any index outside 0 to 3 throws
            // UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                ref = composite.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (index == 1) {
                text = composite.decodeStringElement(serialDescriptor, 1);
                mask |= 2;
            } else if (index == 2) {
                kind = composite.decodeStringElement(serialDescriptor, 2);
                mask |= 4;
            } else if (index == 3) {
                tmdbId = composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, tmdbId);
                mask |= 8;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Absent elements reach the constructor as null with their bit clear; for example, mask 3
        // arrives with a null kind and a null tmdbId.
        return new CategoryEntry(mask, ref, text, kind, (Integer) tmdbId);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CategoryEntry categoryEntry = (CategoryEntry) obj;
        categoryEntry.getClass();
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        String ref = categoryEntry.key;
        Integer tmdbId = categoryEntry.sortOrder;
        String kind = categoryEntry.category;
        composite.encodeStringElement(serialDescriptor, 0, ref);
        composite.encodeStringElement(serialDescriptor, 1, categoryEntry.name);
        // kind is skipped when it equals other, unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(kind, "other")) {
            composite.encodeStringElement(serialDescriptor, 2, kind);
        }
        // tmdbId is omitted when null under the same rule, and is written as an explicit null only
        // when defaults are encoded.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || tmdbId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, tmdbId);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
