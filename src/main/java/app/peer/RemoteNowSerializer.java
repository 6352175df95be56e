package app.peer;

import java.util.List;

/**
 * Serializer for the 17 fields of RemoteNow. Field i uses index i everywhere and mask bit 1 << i,
 * so marks (index 16) is bit 65536.
 */
public final class RemoteNowSerializer implements xa.z_2 {
    public static final RemoteNowSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void c(za.s_2 encoder, Object value) {
        RemoteNow now = (RemoteNow) value;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 output = encoder.a(serialDescriptor);
        // Fields equal to their defaults are skipped unless the format asks for them.
        String title = now.title;
        // A field is skipped when output.w returns false and the field equals its default: "" for
        // strings, 0 for numbers, false for booleans, null for subtitle.
        if (output.w(serialDescriptor) || !g7.k_2.b(title, "")) {
            output.u(serialDescriptor, 0, title);
        }
        String subtitle = now.subtitle;
        // subtitle may be null, so it goes through p with the string serializer rather than
        // through u.
        if (output.w(serialDescriptor) || subtitle != null) {
            output.p(serialDescriptor, 1, xa.c1_2.a, subtitle);
        }
        String kind = now.kind;
        if (output.w(serialDescriptor) || !g7.k_2.b(kind, "")) {
            output.u(serialDescriptor, 2, kind);
        }
        long positionMs = now.positionMs;
        if (output.w(serialDescriptor) || positionMs != 0) {
            output.n(serialDescriptor, 3, positionMs);
        }
        long durationMs = now.durationMs;
        if (output.w(serialDescriptor) || durationMs != 0) {
            output.n(serialDescriptor, 4, durationMs);
        }
        boolean paused = now.paused;
        if (output.w(serialDescriptor) || paused) {
            output.c(serialDescriptor, 5, paused);
        }
        boolean teletext = now.teletext;
        if (output.w(serialDescriptor) || teletext) {
            output.c(serialDescriptor, 6, teletext);
        }
        int teletextPage = now.teletextPage;
        if (output.w(serialDescriptor) || teletextPage != 0) {
            output.l(7, teletextPage, serialDescriptor);
        }
        int teletextSub = now.teletextSub;
        if (output.w(serialDescriptor) || teletextSub != 0) {
            output.l(8, teletextSub, serialDescriptor);
        }
        int teletextSubs = now.teletextSubs;
        if (output.w(serialDescriptor) || teletextSubs != 0) {
            output.l(9, teletextSubs, serialDescriptor);
        }
        boolean muted = now.muted;
        if (output.w(serialDescriptor) || muted) {
            output.c(serialDescriptor, 10, muted);
        }
        String prevChannel = now.prevChannel;
        if (output.w(serialDescriptor) || !g7.k_2.b(prevChannel, "")) {
            output.u(serialDescriptor, 11, prevChannel);
        }
        String nextChannel = now.nextChannel;
        if (output.w(serialDescriptor) || !g7.k_2.b(nextChannel, "")) {
            output.u(serialDescriptor, 12, nextChannel);
        }
        long liveStartMs = now.liveStartMs;
        if (output.w(serialDescriptor) || liveStartMs != 0) {
            output.n(serialDescriptor, 13, liveStartMs);
        }
        long liveEndMs = now.liveEndMs;
        if (output.w(serialDescriptor) || liveEndMs != 0) {
            output.n(serialDescriptor, 14, liveEndMs);
        }
        long liveAtMs = now.liveAtMs;
        if (output.w(serialDescriptor) || liveAtMs != 0) {
            output.n(serialDescriptor, 15, liveAtMs);
        }
        List marks = now.marks;
        // marks is compared against q6.v_2.i. It is written with the serializer held at
        // RemoteNow.serializers[16], the same one that a() and b use.
        if (output.w(serialDescriptor) || !g7.k_2.b(marks, q6.v_2.i)) {
            output.q(serialDescriptor, 16, (ta.a_2) RemoteNow.serializers[16].getValue(), marks);
        }
        output.v(serialDescriptor);
    }

    @Override
    public final ta.a_2[] a() {
        // Only entry 16 comes from RemoteNow.serializers. The other entries are the shared
        // primitive instances.
        p6.g_2[] serializers = RemoteNow.serializers;
        xa.c1_2 stringSerializer = xa.c1_2.a;
        xa.l0_2 longSerializer = xa.l0_2.a;
        xa.g_2 booleanSerializer = xa.g_2.a;
        xa.f0_2 intSerializer = xa.f0_2.a;
        // The order must match the indices 0 to 16. The wrapped string at position 1 is for
        // subtitle, which may be null.
        return new ta.a_2[]{stringSerializer, y5.d_2.w(stringSerializer), stringSerializer, longSerializer, longSerializer, booleanSerializer, booleanSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, (ta.a_2) serializers[16].getValue()};
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }

    static {
        RemoteNowSerializer remoteNowSerializer = new RemoteNowSerializer();
        INSTANCE = remoteNowSerializer;
        // 17 matches the seventeen names registered below. Their order fixes the indices.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.RemoteNow", remoteNowSerializer, 17);
        classDescriptor.k("title", true);
        classDescriptor.k("subtitle", true);
        classDescriptor.k("kind", true);
        classDescriptor.k("positionMs", true);
        classDescriptor.k("durationMs", true);
        classDescriptor.k("paused", true);
        classDescriptor.k("teletext", true);
        classDescriptor.k("teletextPage", true);
        classDescriptor.k("teletextSub", true);
        classDescriptor.k("teletextSubs", true);
        classDescriptor.k("muted", true);
        classDescriptor.k("prevChannel", true);
        classDescriptor.k("nextChannel", true);
        classDescriptor.k("liveStartMs", true);
        classDescriptor.k("liveEndMs", true);
        classDescriptor.k("liveAtMs", true);
        classDescriptor.k("marks", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 input = decoder.h(serialDescriptor);
        p6.g_2[] serializers = RemoteNow.serializers;
        // Bit set of the fields present in the input.
        int mask = 0;
        // bit holds only the value for the current case. Cases 3 to 15 set it to 1 << index; for
        // example, index 13 gives 8192.
        int bit = 0;
        long positionMs = 0;
        long durationMs = 0;
        long liveStartMs = 0;
        long liveEndMs = 0;
        long liveAtMs = 0;
        boolean paused = false;
        boolean teletext = false;
        int teletextPage = 0;
        int teletextSub = 0;
        int teletextSubs = 0;
        boolean muted = false;
        // Missing fields stay null, zero or false here. Their mask bit also stays clear, and the
        // mask is passed to the RemoteNow constructor.
        String title = null;
        boolean running = true;
        List marks = null;
        String subtitle = null;
        String kind = null;
        String prevChannel = null;
        String nextChannel = null;
        while (running) {
            int index = input.c(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    title = input.i(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    subtitle = (String) input.n(serialDescriptor, 1, xa.c1_2.a, subtitle);
                    mask |= 2;
                    break;
                case 2:
                    kind = input.i(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    bit = 8;
                    positionMs = input.a(serialDescriptor, 3);
                    mask |= bit;
                    break;
                case 4:
                    bit = 16;
                    durationMs = input.a(serialDescriptor, 4);
                    mask |= bit;
                    break;
                case 5:
                    bit = 32;
                    paused = input.A(serialDescriptor, 5);
                    mask |= bit;
                    break;
                case 6:
                    bit = 64;
                    teletext = input.A(serialDescriptor, 6);
                    mask |= bit;
                    break;
                case 7:
                    bit = 128;
                    teletextPage = input.r(serialDescriptor, 7);
                    mask |= bit;
                    break;
                case 8:
                    bit = 256;
                    teletextSub = input.r(serialDescriptor, 8);
                    mask |= bit;
                    break;
                case 9:
                    bit = 512;
                    teletextSubs = input.r(serialDescriptor, 9);
                    mask |= bit;
                    break;
                case 10:
                    bit = 1024;
                    muted = input.A(serialDescriptor, 10);
                    mask |= bit;
                    break;
                case 11:
                    bit = 2048;
                    prevChannel = input.i(serialDescriptor, 11);
                    mask |= bit;
                    break;
                case 12:
                    bit = 4096;
                    nextChannel = input.i(serialDescriptor, 12);
                    mask |= bit;
                    break;
                case 13:
                    bit = 8192;
                    liveStartMs = input.a(serialDescriptor, 13);
                    mask |= bit;
                    break;
                case 14:
                    bit = 16384;
                    liveEndMs = input.a(serialDescriptor, 14);
                    mask |= bit;
                    break;
                case 15:
                    bit = 32768;
                    liveAtMs = input.a(serialDescriptor, 15);
                    mask |= bit;
                    break;
                case 16:
                    marks = (List) input.x(serialDescriptor, 16, (ta.a_2) serializers[16].getValue(), marks);
                    mask |= 65536;
                    break;
                default:
                    // Any index outside -1..16 goes to aa.c_2.b, and no RemoteNow is built.
                    aa.c_2.b(index);
                    return null;
            }
        }
        input.B(serialDescriptor);
        return new RemoteNow(mask, title, subtitle, kind, positionMs, durationMs, paused, teletext, teletextPage, teletextSub, teletextSubs, muted, prevChannel, nextChannel, liveStartMs, liveEndMs, liveAtMs, marks);
    }
}
