package app.peer;

/**
 * Serializer for PeerInfo. Field i uses index i in c, b and a(), and bit 1 << i in the mask.
 */
public final class PeerInfoSerializer implements xa.z_2 {
    public static final PeerInfoSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void c(za.s_2 encoder, Object value) {
        PeerInfo info = (PeerInfo) value;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 output = encoder.a(serialDescriptor);
        // Fields equal to their defaults are skipped unless the format asks for them.
        int version = info.version;
        // These defaults must match the ones PeerInfo assigns to missing fields: version 1, empty
        // strings, deviceKind 1, flags 0, paired false. If they differ, a skipped value decodes
        // differently.
        if (output.w(serialDescriptor) || version != 1) {
            output.l(0, version, serialDescriptor);
        }
        String appName = info.appName;
        if (output.w(serialDescriptor) || !g7.k_2.b(appName, "")) {
            output.u(serialDescriptor, 1, appName);
        }
        String group = info.group;
        if (output.w(serialDescriptor) || !g7.k_2.b(group, "")) {
            output.u(serialDescriptor, 2, group);
        }
        String build = info.build;
        if (output.w(serialDescriptor) || !g7.k_2.b(build, "")) {
            output.u(serialDescriptor, 3, build);
        }
        String deviceName = info.deviceName;
        if (output.w(serialDescriptor) || !g7.k_2.b(deviceName, "")) {
            output.u(serialDescriptor, 4, deviceName);
        }
        int deviceKind = info.deviceKind;
        if (output.w(serialDescriptor) || deviceKind != 1) {
            output.l(5, deviceKind, serialDescriptor);
        }
        long flags = info.flags;
        if (output.w(serialDescriptor) || flags != 0) {
            output.n(serialDescriptor, 6, flags);
        }
        boolean paired = info.paired;
        // paired is written only when it is true or when output.w returns true.
        if (output.w(serialDescriptor) || paired) {
            output.c(serialDescriptor, 7, paired);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final ta.a_2[] a() {
        xa.f0_2 intSerializer = xa.f0_2.a;
        xa.c1_2 stringSerializer = xa.c1_2.a;
        // One serializer per field, in index order: version, four strings, deviceKind, flags,
        // paired.
        return new ta.a_2[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, xa.l0_2.a, xa.g_2.a};
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }

    static {
        PeerInfoSerializer peerInfoSerializer = new PeerInfoSerializer();
        INSTANCE = peerInfoSerializer;
        // 8 matches the eight names registered below. Their order fixes the indices 0 to 7.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.PeerInfo", peerInfoSerializer, 8);
        classDescriptor.k("v", true);
        classDescriptor.k("app", true);
        classDescriptor.k("g", true);
        classDescriptor.k("b", true);
        classDescriptor.k("n", true);
        classDescriptor.k("d", true);
        classDescriptor.k("f", true);
        classDescriptor.k("p", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 input = decoder.h(serialDescriptor);
        // Locals start at zero or null, not at the defaults. PeerInfo swaps in defaults for fields
        // whose mask bit is clear. For example, if index 0 is never read, bit 1 stays clear and
        // version becomes 1, not 0.
        int version = 0;
        // Bit set of the fields present in the input.
        int mask = 0;
        String appName = null;
        String group = null;
        String build = null;
        String deviceName = null;
        int deviceKind = 0;
        long flags = 0;
        boolean running = true;
        boolean paired = false;
        while (running) {
            int index = input.c(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    version = input.r(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    appName = input.i(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    group = input.i(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    build = input.i(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    deviceName = input.i(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    deviceKind = input.r(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    flags = input.a(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    paired = input.A(serialDescriptor, 7);
                    mask |= 128;
                    break;
                default:
                    // Any index outside -1..7 goes to aa.c_2.b, and the method returns null.
                    aa.c_2.b(index);
                    return null;
            }
        }
        input.B(serialDescriptor);
        return new PeerInfo(mask, version, appName, group, build, deviceName, deviceKind, flags, paired);
    }
}
