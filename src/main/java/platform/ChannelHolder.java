package platform;

/**
 * Each constructor binds a different Flutter channel name to its own messenger type.
 */
public final class ChannelHolder {

    public final c5.c_2 channel;

    public ChannelHolder(i4.b_2 messenger) {
        channel = new c5.c_2(messenger, "flutter/system", p4.j.a, 21);
    }

    public ChannelHolder(p4.f_2 messenger) {
        channel = new c5.c_2(messenger, "flutter/keyevent", p4.j.a, 21);
    }
}
