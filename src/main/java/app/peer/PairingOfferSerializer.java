package app.peer;

/**
 * Serializer for PairingInfo. Unlike the other serializers, both fields are always written, and
 * both names are registered with false instead of true.
 */
public final class PairingOfferSerializer implements xa.z_2 {
    public static final PairingOfferSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void c(za.s_2 encoder, Object value) {
        PairingInfo offer = (PairingInfo) value;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 output = encoder.a(serialDescriptor);
        output.u(serialDescriptor, 0, offer.license);
        output.u(serialDescriptor, 1, offer.name);
        output.v(serialDescriptor);
    }

    @Override
    public final ta.a_2[] a() {
        xa.c1_2 stringSerializer = xa.c1_2.a;
        return new ta.a_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }

    static {
        PairingOfferSerializer pairingOfferSerializer = new PairingOfferSerializer();
        INSTANCE = pairingOfferSerializer;
        // 2 matches the two names registered below. license is index 0 and name is index 1.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.EasyPairing.Offer", pairingOfferSerializer, 2);
        classDescriptor.k("license", false);
        classDescriptor.k("name", false);
        descriptor = classDescriptor;
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 input = decoder.h(serialDescriptor);
        String license = null;
        boolean running = true;
        // Bit set of the fields present in the input.
        int mask = 0;
        String name = null;
        while (running) {
            int index = input.c(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    license = input.i(serialDescriptor, 0);
                    mask |= 1;
                } else {
                    // Only indices 0 and 1 are known. Any other index goes to aa.c_2.b, and
                    // decoding returns null.
                    if (index != 1) {
                        aa.c_2.b(index);
                        return null;
                    }
                    name = input.i(serialDescriptor, 1);
                    mask |= 2;
                }
            } else {
                running = false;
            }
        }
        input.B(serialDescriptor);
        // PairingInfo receives the mask, which is 3 when both fields were read.
        return new PairingInfo(mask, license, name);
    }
}
