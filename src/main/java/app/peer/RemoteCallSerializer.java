package app.peer;

import app.dispatch.ErrorLogger;

/**
 * Serializer for RemoteCall with five optional elements. Element indexes 0 to 4 must keep the same
 * order in addElement, in the flag bits of deserialize and in childSerializers.
 */
public final class RemoteCallSerializer implements xa.GeneratedSerializer {
  public static final RemoteCallSerializer INSTANCE = new RemoteCallSerializer();
  
  private static final va.SerialDescriptor descriptor;
  
  public RemoteCallSerializer() {
  }
  
  static {
    // The serial name and the element count of 5 belong to the wire format. Every element is added
    // as optional (true).
    xa.PluginGeneratedSerialDescriptor d = new xa.PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.RemoteCall", INSTANCE, 5);
    d.addElement("cmd", true);
    d.addElement("play", true);
    d.addElement("value", true);
    d.addElement("from", true);
    d.addElement("nav", true);
    descriptor = d;
  }
  
  @Override
  public final void serialize(za.s_2 encoder, Object value) {
    RemoteCall partner = (RemoteCall) value;
    partner.getClass();
    va.SerialDescriptor desc = descriptor;
    za.s_2 out = encoder.a(desc);
    // Each element is written only when out.w(desc) holds or the field differs from the default
    // the seen-mask constructor fills in: "state", null, 0, "" and "".
    if (out.w(desc) || !g7.Intrinsics.areEqual(partner.cmd, "state")) out.u(desc, 0, partner.cmd);
    if (out.w(desc) || partner.play != null) out.p(desc, 1, RemotePlaySerializer.INSTANCE, partner.play);
    if (out.w(desc) || partner.value != 0) out.n(desc, 2, partner.value);
    if (out.w(desc) || !g7.Intrinsics.areEqual(partner.from, "")) out.u(desc, 3, partner.from);
    if (out.w(desc) || !g7.Intrinsics.areEqual(partner.nav, "")) out.u(desc, 4, partner.nav);
    out.v(desc);
  }
  
  @Override
  public final Object deserialize(wa.Decoder decoder) {
    va.SerialDescriptor desc = descriptor;
    wa.CompositeDecoder in = decoder.h(desc);
    String cmd = null, from = null, nav = null;
    RemotePlay play = null;
    long value = 0;
    int flags = 0;
    
    boolean running = true;
    while (running) {
      // -1 ends the loop. Index n sets bit 1 << n in flags; for example, reading cmd and value
      // gives flags 5.
      int idx = in.c(desc);
      switch (idx) {
        case -1: running = false; break;
        case 0: cmd = in.i(desc, 0); flags |= 1; break;
        case 1: play = (RemotePlay) in.n(desc, 1, RemotePlaySerializer.INSTANCE, play); flags |= 2; break;
        case 2: value = in.a(desc, 2); flags |= 4; break;
        case 3: from = in.i(desc, 3); flags |= 8; break;
        case 4: nav = in.i(desc, 4); flags |= 16; break;
        // Any other index is reported, and deserialization returns null instead of a RemoteCall.
        default: ErrorLogger.reportUnknownField(idx); return null;
      }
    }
    in.B(desc);
    // Fields whose bit is missing from flags get their defaults in this constructor.
    return new RemoteCall(flags, cmd, play, value, from, nav);
  }
  
  @Override
  public final ta.KSerializer[] childSerializers() {
    ta.KSerializer playSer = y5.d_2.w(RemotePlaySerializer.INSTANCE);
    xa.StringSerializer str = xa.StringSerializer.INSTANCE;
    // Order matches the element indexes: cmd, play, value, from, nav.
    return new ta.KSerializer[] {str, playSer, xa.LongSerializer.INSTANCE, str, str};
  }
  
  @Override
  public final va.SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
