/*
 * Reads and writes SearchResult2 objects as a six-element structure with the element names ref,
 * status, tmdbId, genreIds, poster and keywords, in that index order. The static block builds the
 * shared descriptor once. childSerializers, deserialize and serialize all follow the same index
 * order, and the list serializers for elements 3 and 5 come from the lazily built
 * SearchResult2.serializers array.
 */
package app.media2;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class AnswerSerializer implements GeneratedSerializer {
    public static final AnswerSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public AnswerSerializer() {

    }

    @Override 
    public KSerializer[] childSerializers() {
        // Array position equals element index, with nullable wrappers at indices 2 and 4 because
        // those elements may hold null.
        Lazy[] serializers = SearchResult2.serializers;
        StringSerializer str = StringSerializer.INSTANCE;
        return new KSerializer[] {
            str,
            str,
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            ((KSerializer) serializers[3].getValue()),
            BuiltinSerializersKt.getNullable(str),
            ((KSerializer) serializers[5].getValue())
        };
    }

    @Override 
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override 
    public Object deserialize(Decoder decoder) {
        // Bit i is set when element i is decoded. For example, input with only ref, status and
        // genreIds gives 1 | 2 | 8 = 11.
        int bitmask = 0;
        String guid = null;
        String title = null;
        Integer releaseYear = null;
        List categories = null;
        String director = null;
        List cast = null;
        
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] serializers = SearchResult2.serializers;
        
        boolean running = true;
        while(running) {
            // The index -1 ends the loop. Any index other than -1 through 5 throws
            // UnknownFieldException, so unexpected elements abort decoding instead of being
            // skipped.
            int index = input.decodeElementIndex(desc);
            switch(index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    guid = input.decodeStringElement(desc, 0);
                    bitmask |= 1;
                    break;
                case 1:
                    title = input.decodeStringElement(desc, 1);
                    bitmask |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back in, so an element that appears twice
                    // is decoded with the earlier value as its previous value.
                    releaseYear = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, releaseYear);
                    bitmask |= 4;
                    break;
                case 3:
                    categories = (List) input.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), categories);
                    bitmask |= 8;
                    break;
                case 4:
                    director = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, director);
                    bitmask |= 16;
                    break;
                case 5:
                    cast = (List) input.decodeSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), cast);
                    bitmask |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        
        input.endStructure(desc);
        // Elements that never appeared stay null here, and the bitmask tells which of the six were
        // actually read.
        return new SearchResult2(bitmask, guid, title, releaseYear, categories, director, cast);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SearchResult2 obj = (SearchResult2) value;
        // This throws NullPointerException on a null value before any structure is begun.
        obj.getClass();
        
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] serializers = SearchResult2.serializers;
        
        // Elements 0 and 1 are written unconditionally, matching their registration as
        // non-optional.
        output.encodeStringElement(desc, 0, obj.ref);
        output.encodeStringElement(desc, 1, obj.title);
        
        // Each optional element is written only if the encoder asks for defaults or the value
        // differs from its default: null for 2 and 4, the empty list for 3 and 5.
        if (output.shouldEncodeElementDefault(desc, 2) || obj.year != null) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, obj.year);
        }
        
        // areEqual compares with equals, and lists compare by contents, so any empty list, not
        // just EmptyList, is treated as the default and omitted.
        if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(obj.genres, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), obj.genres);
        }
        
        if (output.shouldEncodeElementDefault(desc, 4) || obj.description != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, obj.description);
        }
        
        if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(obj.cast, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(desc, 5, (KSerializer) serializers[5].getValue(), obj.cast);
        }
        
        output.endStructure(desc);
    }

    static {
        // INSTANCE must exist first because it is passed to the descriptor, whose element count of
        // 6 matches the six calls below. The true flags on indices 2 through 5 line up with the
        // elements that serialize omits at their defaults.
        INSTANCE = new AnswerSerializer();
        xa.s0_2 genDesc = new xa.s0_2(
            "com.talnotia.media.zap.core.ServerClient.Answer", 
            INSTANCE, 
            6
        );
        genDesc.k("ref", false);
        genDesc.k("status", false);
        genDesc.k("tmdbId", true);
        genDesc.k("genreIds", true);
        genDesc.k("poster", true);
        genDesc.k("keywords", true);
        descriptor = genDesc;
    }
}
