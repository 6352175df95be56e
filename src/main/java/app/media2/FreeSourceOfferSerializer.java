package app.media2;

import app.dispatch.ErrorLogger;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer for FreeSourceOffer with 11 elements. Element indices are fixed by the order of the k
 * calls and are shared by a, b and c.
 */
public final class FreeSourceOfferSerializer implements xa.z_2 {
    public static final FreeSourceOfferSerializer INSTANCE = new FreeSourceOfferSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDescriptor = new xa.s0_2("com.talnotia.media.zap.core.FreeSourceOffer", FreeSourceOfferSerializer.INSTANCE, 11);
        // id, medium and name are required (false). The other eight are optional and fall back to
        // the defaults listed in c.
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
    public final ta.a_2[] a() {
        Lazy[] childSerializers = FreeSourceOffer.childSerializers;
        // The order must match the element indices. countries and languages take their serializers
        // from FreeSourceOffer.
        return new ta.a_2[]{xa.c1_2.a, xa.c1_2.a, xa.c1_2.a, xa.c1_2.a, ((ta.a_2)childSerializers[4].getValue()), ((ta.a_2)childSerializers[5].getValue()), xa.c1_2.a, xa.l0_2.a, xa.c1_2.a, xa.c1_2.a, xa.f0_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = FreeSourceOfferSerializer.descriptor;
        wa.a_2 input = decoder.h(serialDescriptor);
        Lazy[] childSerializers = FreeSourceOffer.childSerializers;
        // Bit n is set when element n is read. For example, reading only id, medium and name gives
        // 0b111 = 7. The constructor gets this mask so that absent fields keep their defaults.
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
        long since = 0L;
        boolean reading = true;
        while(reading) {
            // Elements may arrive in any order. -1 means the input has no more elements.
            int index = input.c(serialDescriptor);
            switch(index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = input.i(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                case 1: {
                    medium = input.i(serialDescriptor, 1);
                    mask |= 2;
                    continue;
                }
                case 2: {
                    name = input.i(serialDescriptor, 2);
                    mask |= 4;
                    continue;
                }
                case 3: {
                    description = input.i(serialDescriptor, 3);
                    mask |= 8;
                    continue;
                }
                case 4: {
                    // The previous value is passed in, so a repeated element is merged with or
                    // replaces what was already read.
                    countries = (List)input.x(serialDescriptor, 4, ((ta.a_2)childSerializers[4].getValue()), countries);
                    mask |= 0x10;
                    continue;
                }
                case 5: {
                    languages = (List)input.x(serialDescriptor, 5, ((ta.a_2)childSerializers[5].getValue()), languages);
                    mask |= 0x20;
                    continue;
                }
                case 6: {
                    ask = input.i(serialDescriptor, 6);
                    mask |= 0x40;
                    continue;
                }
                case 7: {
                    since = input.a(serialDescriptor, 7);
                    mask |= 0x80;
                    continue;
                }
                case 8: {
                    origin = input.i(serialDescriptor, 8);
                    mask |= 0x100;
                    continue;
                }
                case 9: {
                    url = input.i(serialDescriptor, 9);
                    mask |= 0x200;
                    continue;
                }
                case 10: {
                    items = input.r(serialDescriptor, 10);
                    mask |= 0x400;
                    continue;
                }
                default: {
                    // An index outside 0 to 10 is reported and decoding returns no offer.
                    ErrorLogger.reportUnknownIndex(index);
                    return null;
                }
            }
        }
        // The structure is ended only after every element has been read.
        input.B(serialDescriptor);
        return new FreeSourceOffer(mask, id, medium, name, description, countries, languages, ask, since, origin, url, items);
    }

    @Override
    public final va.d_2 d() {
        return FreeSourceOfferSerializer.descriptor;
    }

    @Override
    public final void c(za.s_2 encoder, Object object) {
        FreeSourceOffer value = (FreeSourceOffer)object;
        va.d_2 serialDescriptor = FreeSourceOfferSerializer.descriptor;
        za.s_2 output = encoder.a(serialDescriptor);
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
        output.u(serialDescriptor, 0, id);
        output.u(serialDescriptor, 1, value.medium);
        output.u(serialDescriptor, 2, value.name);
        // Each optional element is skipped when it equals its default, unless the encoder asks for
        // defaults to be written. These defaults must match the ones FreeSourceOffer uses when a
        // field is absent.
        if(output.w(serialDescriptor) || !Intrinsics.areEqual(description, "")) {
            output.u(serialDescriptor, 3, description);
        }
        if(output.w(serialDescriptor) || !Intrinsics.areEqual(countries, EmptyList.INSTANCE)) {
            output.q(serialDescriptor, 4, ((ta.a_2)childSerializers[4].getValue()), countries);
        }
        if(output.w(serialDescriptor) || !Intrinsics.areEqual(languages, EmptyList.INSTANCE)) {
            output.q(serialDescriptor, 5, ((ta.a_2)childSerializers[5].getValue()), languages);
        }
        // ask defaults to matching and origin defaults to own, not to empty strings.
        if(output.w(serialDescriptor) || !Intrinsics.areEqual(ask, "matching")) {
            output.u(serialDescriptor, 6, ask);
        }
        if(output.w(serialDescriptor) || since != 0L) {
            output.n(serialDescriptor, 7, since);
        }
        if(output.w(serialDescriptor) || !Intrinsics.areEqual(origin, "own")) {
            output.u(serialDescriptor, 8, origin);
        }
        if(output.w(serialDescriptor) || !Intrinsics.areEqual(url, "")) {
            output.u(serialDescriptor, 9, url);
        }
        if(output.w(serialDescriptor) || items != 0) {
            output.l(10, items, serialDescriptor);
        }
        // Closes the structure opened by encoder.a.
        output.v(serialDescriptor);
    }
}
