/*
 * Writes and reads FreeSourceOffer as an eleven-element structure whose element indices 0 to 10
 * are fixed by the registration order in the static block. deserialize reads elements in any
 * order, records each one seen as a bit in a mask and hands the mask to the FreeSourceOffer
 * constructor. serialize always writes id, medium and name, and writes each of the other eight
 * only when the encoder asks for defaults or the value differs from its default. childSerializers,
 * deserialize and serialize all take the countries and languages serializers from the same lazy
 * array on FreeSourceOffer.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FreeSourceOfferSerializer implements GeneratedSerializer {
    /**
     * Single shared instance; the descriptor it exposes is built once in the static initializer.
     */
    public static final FreeSourceOfferSerializer INSTANCE = new FreeSourceOfferSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDescriptor = new xa.s0_2("com.talnotia.media.zap.core.FreeSourceOffer", FreeSourceOfferSerializer.INSTANCE, 11);
        // Registration order sets each element's index; the flag is false for id, medium and name
        // and true for the other eight, which are the ones serialize may omit.
        serialDescriptor.k("id", false);
        serialDescriptor.k("medium", false);
        serialDescriptor.k("name", false);
        serialDescriptor.k("description", true);
        serialDescriptor.k("countries", true);
        serialDescriptor.k("languages", true);
        serialDescriptor.k("ask", true);
        serialDescriptor.k("since", true);
        serialDescriptor.k("origin", true);
        serialDescriptor.k("url", true);
        serialDescriptor.k("items", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] childSerializers = FreeSourceOffer.childSerializers;
        // Must list one serializer per element in index order; slots 4 and 5 come from
        // FreeSourceOffer's lazy array, and the rest are built-in string, long and int
        // serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ((KSerializer)childSerializers[4].getValue()), ((KSerializer)childSerializers[5].getValue()), StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = FreeSourceOfferSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = FreeSourceOffer.childSerializers;
        // Bit i is set once element i has been read; for example, input with only id, name and
        // since gives 1 | 4 | 0x80 = 0x85.
        int mask = 0;
        int items = 0;
        String id = null;
        String medium = null;
        String name = null;
        String description = null;
        List countries = null;
        List languages = null;
        String ask = null;
        String origin = null;
        String url = null;
        // Elements never seen keep these starting values (null, 0 or 0L), and only the mask tells
        // them apart from decoded ones.
        long since = 0L;
        boolean reading = true;
        while(reading) {
            // Elements may arrive in any order; -1 is the library's end-of-structure marker.
            int index = input.decodeElementIndex(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = input.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                case 1: {
                    medium = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    name = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    description = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    // The value decoded so far is passed back as the previous value, so a repeated
                    // countries element goes through the serializer again with it.
                    countries = (List)input.decodeSerializableElement(serialDescriptor, 4, ((KSerializer)childSerializers[4].getValue()), countries);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    languages = (List)input.decodeSerializableElement(serialDescriptor, 5, ((KSerializer)childSerializers[5].getValue()), languages);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    ask = input.decodeStringElement(serialDescriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    since = input.decodeLongElement(serialDescriptor, 7);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    origin = input.decodeStringElement(serialDescriptor, 8);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    url = input.decodeStringElement(serialDescriptor, 9);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    items = input.decodeIntElement(serialDescriptor, 10);
                    mask |= 0x400;
                    continue;
                }
                default: {
                    // Any index beyond 10 aborts decoding instead of being skipped.
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(serialDescriptor);
        // The mask goes in first so the constructor can tell which fields were actually present.
        return new FreeSourceOffer(mask, id, medium, name, description, countries, languages, ask, since, origin, url, items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FreeSourceOfferSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        FreeSourceOffer value = (FreeSourceOffer)object;
        va.d_2 serialDescriptor = FreeSourceOfferSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = FreeSourceOffer.childSerializers;
        String id = value.id;
        int items = value.items;
        String url = value.url;
        String origin = value.origin;
        long since = value.since;
        String ask = value.ask;
        List languages = value.languages;
        List countries = value.countries;
        String description = value.description;
        // Elements 0 to 2 are written unconditionally, matching their false flag in the static
        // block.
        output.encodeStringElement(serialDescriptor, 0, id);
        output.encodeStringElement(serialDescriptor, 1, value.medium);
        output.encodeStringElement(serialDescriptor, 2, value.name);
        // An element is left out only when the encoder does not ask for defaults and the value
        // equals its default: empty description, empty lists, ask "matching", since 0, origin
        // "own", empty url and items 0.
        if(output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(description, "")) {
            output.encodeStringElement(serialDescriptor, 3, description);
        }
        // An empty list of any List type equals EmptyList under List equality, so every empty
        // countries list counts as the default.
        if(output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(countries, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 4, ((KSerializer)childSerializers[4].getValue()), countries);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(languages, EmptyList.INSTANCE)) {
            output.encodeSerializableElement(serialDescriptor, 5, ((KSerializer)childSerializers[5].getValue()), languages);
        }
        // For example, an offer whose ask is "matching" has no ask element in its output unless
        // the encoder asks for defaults.
        if(output.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(ask, "matching")) {
            output.encodeStringElement(serialDescriptor, 6, ask);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 7) || since != 0L) {
            output.encodeLongElement(serialDescriptor, 7, since);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(origin, "own")) {
            output.encodeStringElement(serialDescriptor, 8, origin);
        }
        if(output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(url, "")) {
            output.encodeStringElement(serialDescriptor, 9, url);
        }
        // Both numeric defaults are tested against zero, so a since of 0L or an items count of 0
        // is omitted.
        if(output.shouldEncodeElementDefault(serialDescriptor, 10) || items != 0) {
            output.encodeIntElement(serialDescriptor, 10, items);
        }
        output.endStructure(serialDescriptor);
    }
}
