package rating;

import java.util.List;

/**
 * Serializer for NotifyBody, with three fields at fixed indexes: kind 0, items 1, lang 2.
 */
public final class NotifyBodySerializer implements xa.z_2 {
    public static final NotifyBodySerializer INSTANCE = new NotifyBodySerializer();
    private static final va.d_2 descriptor;

    static {
        // INSTANCE is already assigned when this block runs, because its initializer appears above
        // it.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.NotifyBody", INSTANCE, 3);
        classDescriptor.k("kind", false);
        classDescriptor.k("items", false);
        classDescriptor.k("lang", false);
        descriptor = classDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        p6.g_2[] serializers = NotifyBody.lazySerializers;
        // Entries follow field index order. Only items uses the lazily created serializer from
        // slot 1.
        return new ta.a_2[]{xa.c1_2.a, (ta.a_2) serializers[1].getValue(), xa.c1_2.a};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        String lang = null;
        String kind = null;
        List items = null;
        // bit mask of the fields read so far
        int seen = 0;
        boolean reading = true;
        va.d_2 serialdescriptor = descriptor;
        wa.a_2 composite = decoder.h(serialdescriptor);
        p6.g_2[] serializers = NotifyBody.lazySerializers;
        while (reading) {
            int index = composite.c(serialdescriptor);
            // Index -1 ends the loop. Fields may arrive in any order.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                kind = composite.i(serialdescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                items = (List) composite.x(serialdescriptor, 1, (ta.a_2) serializers[1].getValue(), items);
                seen |= 2;
            } else {
                // Any index other than 0 to 2 calls aa.c_2.b and yields null instead of a
                // NotifyBody.
                if (index != 2) {
                    aa.c_2.b(index);
                    return null;
                }
                lang = composite.i(serialdescriptor, 2);
                seen |= 4;
            }
        }
        composite.B(serialdescriptor);
        // The constructor takes lang before items. It rejects the input unless all three bits are
        // set, so seen must be 7.
        return new NotifyBody(seen, kind, lang, items);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        NotifyBody value = (NotifyBody) obj;
        va.d_2 serialdescriptor = descriptor;
        za.s_2 composite = encoder.a(serialdescriptor);
        p6.g_2[] serializers = NotifyBody.lazySerializers;
        composite.u(serialdescriptor, 0, value.kind);
        composite.q(serialdescriptor, 1, (ta.a_2) serializers[1].getValue(), value.items);
        composite.u(serialdescriptor, 2, value.lang);
        composite.v(serialdescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
