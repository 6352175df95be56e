/*
 * Encodes and decodes StatsItem as an eight-element structure ordered key, count, avg, hist, tags,
 * audio, quality, full. The list and map serializers come from StatsItem.lazySerializers, which
 * childSerializers, deserialize and serialize all share. deserialize collects elements in the
 * decoder's order into locals and a bitmask, and StatsItem's mask constructor then enforces key
 * and fills defaults. serialize always writes key, and writes each other element only when it
 * differs from its default or the encoder asks for defaults.
 */
package rating;

import java.util.List;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class StatsItemSerializer implements GeneratedSerializer {
    public static final StatsItemSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        StatsItemSerializer instance = new StatsItemSerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.StatsItem", instance, 8);
        classDescriptor.k("key", false);
        classDescriptor.k("count", true);
        classDescriptor.k("avg", true);
        classDescriptor.k("hist", true);
        classDescriptor.k("tags", true);
        classDescriptor.k("audio", true);
        classDescriptor.k("quality", true);
        classDescriptor.k("full", true);
        descriptor = classDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order here must follow the descriptor's element order, since child serializers are
        // paired with elements by position.
        Lazy[] lazySerializers = StatsItem.lazySerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, DoubleSerializer.INSTANCE, (KSerializer) lazySerializers[3].getValue(), (KSerializer) lazySerializers[4].getValue(), (KSerializer) lazySerializers[5].getValue(), (KSerializer) lazySerializers[6].getValue(), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = StatsItem.lazySerializers;
        String key = null;
        List hist = null;
        Map tags = null;
        Map quality = null;
        Map audio = null;
        int count = 0;
        double avg = 0.0d;
        // seen gathers one bit per element read, from 1 for key up to 128 for full, and it is the
        // only record of which values came from input.
        int seen = 0;
        int full = 0;
        boolean running = true;
        while (running) {
            // Every branch except case 6 restores quality from lastQuality, so quality changes
            // only when that element is decoded; case 6 also passes lastQuality as its previous
            // value.
            Map lastQuality = quality;
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    running = false;
                    quality = lastQuality;
                    break;
                case 0:
                    // A repeated key overwrites the earlier one, and bit 1 stays set.
                    key = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    quality = lastQuality;
                    break;
                case 1:
                    count = beginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                    quality = lastQuality;
                    break;
                case 2:
                    avg = beginStructure.decodeDoubleElement(serialDescriptor, 2);
                    seen |= 4;
                    quality = lastQuality;
                    break;
                case 3:
                    // Each collection element passes its value so far as the previous value and
                    // uses the lazy serializer from the matching slot, so slot numbers must stay
                    // equal to element indices.
                    hist = (List) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), hist);
                    seen |= 8;
                    quality = lastQuality;
                    break;
                case 4:
                    tags = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), tags);
                    seen |= 16;
                    quality = lastQuality;
                    break;
                case 5:
                    audio = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializers[5].getValue(), audio);
                    seen |= 32;
                    quality = lastQuality;
                    break;
                case 6:
                    quality = (Map) beginStructure.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializers[6].getValue(), lastQuality);
                    seen |= 64;
                    break;
                case 7:
                    full = beginStructure.decodeIntElement(serialDescriptor, 7);
                    seen |= 128;
                    quality = lastQuality;
                    break;
                default:
                    // Index 8 and above, or any negative index other than -1, ends decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input with only key and full gives seen 129, so count, avg, hist, tags, audio
        // and quality take defaults while full keeps its value.
        return new StatsItem(seen, key, count, avg, hist, tags, audio, quality, full);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StatsItem value = (StatsItem) obj;
        // A null StatsItem throws NullPointerException here, before encoding starts.
        value.getClass();
        va.d_2 descriptor = StatsItemSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = StatsItem.lazySerializers;
        String key = value.key;
        int full = value.full;
        Map quality = value.quality;
        Map audio = value.audio;
        Map tags = value.tags;
        List hist = value.hist;
        double avg = value.avg;
        int count = value.count;
        // key has no default and is always written.
        beginStructure.encodeStringElement(descriptor, 0, key);
        // A count of 0 is left out, so a reader of that output sees no count and falls back to 0
        // because bit 2 stays clear.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 1) || count != 0) {
            beginStructure.encodeIntElement(descriptor, 1, count);
        }
        // Double.compare tells -0.0 apart from 0.0, so -0.0 and NaN are written, while exactly 0.0
        // is skipped.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 2) || Double.compare(avg, 0.0d) != 0) {
            beginStructure.encodeDoubleElement(descriptor, 2, avg);
        }
        // hist is skipped only when Intrinsics.areEqual matches it with q6.v_2.i, the constructor default for
        // a missing bit 8.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(hist, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(descriptor, 3, (KSerializer) lazySerializers[3].getValue(), hist);
        }
        // Under Map.equals any empty map equals emptyMap(), so an empty tags map of any class is
        // skipped; audio and quality below work the same way.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 4) || !Intrinsics.areEqual(tags, MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), tags);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 5) || !Intrinsics.areEqual(audio, MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(descriptor, 5, (KSerializer) lazySerializers[5].getValue(), audio);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor, 6) || !Intrinsics.areEqual(quality, MapsKt.emptyMap())) {
            beginStructure.encodeSerializableElement(descriptor, 6, (KSerializer) lazySerializers[6].getValue(), quality);
        }
        // A full of 0 is skipped like count, while a full of 3 is written.
        if (beginStructure.shouldEncodeElementDefault(descriptor, 7) || full != 0) {
            beginStructure.encodeIntElement(descriptor, 7, full);
        }
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
