/*
 * Converts between an encoded structure of nine elements and MineItem. deserialize loops over
 * element indexes, stores each value and sets bit i of a mask for element i, then leaves the
 * required-field check and the defaults to the MineItem constructor. serialize writes key, kind
 * and stars unconditionally, and writes the six optional elements only under the default rule
 * noted below. The tags serializer comes from MineItem.childSerializers, so childSerializers and
 * both directions share one lazily created instance.
 */
package rating;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class MineItemSerializer implements GeneratedSerializer {
    public static final MineItemSerializer INSTANCE = new MineItemSerializer();
    private static final va.d_2 descriptor;

    static {
        // The names are given in the order of the element indexes used below, from 0 for key to 8
        // for updatedAt.
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.MineItem", INSTANCE, 9);
        serialDesc.k("key", false);
        serialDesc.k("kind", false);
        serialDesc.k("title", true);
        serialDesc.k("stars", false);
        serialDesc.k("tags", true);
        serialDesc.k("comment", true);
        serialDesc.k("spoiler", true);
        serialDesc.k("commentState", true);
        serialDesc.k("updatedAt", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = MineItem.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must match those indexes: String, String, String, Int, tags, String, Boolean,
        // String, Long.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE, (KSerializer) childSerializers[4].getValue(), stringSerializer, BooleanSerializer.INSTANCE, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Lazy[] childSerializers = MineItem.childSerializers;
        va.d_2 desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        long updatedAt = 0;
        int stars = 0;
        boolean spoiler = false;
        String title = null;
        List tags = null;
        String comment = null;
        String commentState = null;
        String kind = null;
        String key = null;
        // Bit i records element i. For example, input with only key, kind and stars gives 1|2|8 =
        // 11, which satisfies MineItem's required mask.
        int roughMask = 0;
        boolean go = true;
        while (go) {
            // An index of -1 marks the end of the structure. An element repeated in the input
            // overwrites the earlier value and sets the same bit again.
            int idx = composite.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    go = false;
                    break;
                case 0:
                    key = composite.decodeStringElement(desc, 0);
                    roughMask |= 1;
                    break;
                case 1:
                    kind = composite.decodeStringElement(desc, 1);
                    roughMask |= 2;
                    break;
                case 2:
                    title = composite.decodeStringElement(desc, 2);
                    roughMask |= 4;
                    break;
                case 3:
                    stars = composite.decodeIntElement(desc, 3);
                    roughMask |= 8;
                    break;
                case 4:
                    // The earlier tags value is passed in as the previous value for the library to
                    // use when the element repeats.
                    tags = (List) composite.decodeSerializableElement(desc, 4, (KSerializer) childSerializers[4].getValue(), tags);
                    roughMask |= 16;
                    break;
                case 5:
                    comment = composite.decodeStringElement(desc, 5);
                    roughMask |= 32;
                    break;
                case 6:
                    spoiler = composite.decodeBooleanElement(desc, 6);
                    roughMask |= 64;
                    break;
                case 7:
                    commentState = composite.decodeStringElement(desc, 7);
                    roughMask |= 128;
                    break;
                case 8:
                    updatedAt = composite.decodeLongElement(desc, 8);
                    roughMask |= 256;
                    break;
                default:
                    // Indexes outside 0 to 8 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(idx);
            }
        }
        composite.endStructure(desc);
        // Strings and tags are still null when their elements were absent; the constructor
        // replaces them with defaults according to the mask.
        return new MineItem(roughMask, key, kind, title, stars, tags, comment, spoiler, commentState, updatedAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MineItem self = (MineItem) value;
        // A null value throws NullPointerException before anything is written.
        self.getClass();
        va.d_2 desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] childSerializers = MineItem.childSerializers;
        output.encodeStringElement(desc, 0, self.key);
        output.encodeStringElement(desc, 1, self.kind);
        // optional elements are only written when they differ from their defaults
        if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.title, "")) {
            output.encodeStringElement(desc, 2, self.title);
        }
        output.encodeIntElement(desc, 3, self.stars);
        // The comparison uses list equality, so any tags list equal to the empty list is omitted,
        // not only EmptyList itself.
        if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.tags, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 4, (KSerializer) childSerializers[4].getValue(), self.tags);
        }
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(self.comment, "")) {
            output.encodeStringElement(desc, 5, self.comment);
        }
        // spoiler is written only when it is true, since false is its default.
        if (output.shouldEncodeElementDefault(desc, 6) || self.spoiler) {
            output.encodeBooleanElement(desc, 6, self.spoiler);
        }
        if (output.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(self.commentState, "none")) {
            output.encodeStringElement(desc, 7, self.commentState);
        }
        // An updatedAt of 0 is omitted, and decoding sets it back to 0 through the constructor's
        // default.
        if (output.shouldEncodeElementDefault(desc, 8) || self.updatedAt != 0L) {
            output.encodeLongElement(desc, 8, self.updatedAt);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
