package app.peer;

import app.dispatch.ErrorLogger;

/**
 * Serializer for ClientHello. All three elements are required, so each one is written
 * unconditionally.
 */
public final class ClientHelloSerializer implements xa.GeneratedSerializer {
  public static final ClientHelloSerializer INSTANCE = new ClientHelloSerializer();
  
  private static final va.SerialDescriptor descriptor;
  
  public ClientHelloSerializer() {
  }
  
  static {
    // Elements are added as non-optional (false). The wire keys "pass", "e" and "n" map to pass,
    // ephemeralKey and nonce.
    xa.PluginGeneratedSerialDescriptor d = new xa.PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.ClientHello", INSTANCE, 3);
    d.addElement("pass", false);
    d.addElement("e", false);
    d.addElement("n", false);
    descriptor = d;
  }
  
  @Override
  public final void serialize(za.s_2 encoder, Object partner) {
    ClientHello p = (ClientHello) partner;
    p.getClass();
    va.SerialDescriptor desc = descriptor;
    za.s_2 out = encoder.a(desc);
    out.u(desc, 0, p.pass);
    out.u(desc, 1, p.ephemeralKey);
    out.u(desc, 2, p.nonce);
    out.v(desc);
  }
  
  @Override
  public final Object deserialize(wa.Decoder decoder) {
    va.SerialDescriptor desc = descriptor;
    wa.CompositeDecoder in = decoder.h(desc);
    String pass = null, e = null, n = null;
    int flags = 0;
    
    boolean running = true;
    while (running) {
      // -1 ends the loop. Indexes 0 to 2 set flag bits 1, 2 and 4, and ClientHello throws unless
      // all three were seen (flags 7).
      int idx = in.c(desc);
      switch (idx) {
        case -1: running = false; break;
        case 0: pass = in.i(desc, 0); flags |= 1; break;
        case 1: e = in.i(desc, 1); flags |= 2; break;
        case 2: n = in.i(desc, 2); flags |= 4; break;
        // An unknown index is reported and null is returned.
        default: ErrorLogger.reportUnknownField(idx); return null;
      }
    }
    in.B(desc);
    return new ClientHello(flags, pass, e, n);
  }
  
  @Override
  public final ta.KSerializer[] childSerializers() {
    xa.StringSerializer str = xa.StringSerializer.INSTANCE;
    return new ta.KSerializer[] {str, str, str};
  }
  
  @Override
  public final va.SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
