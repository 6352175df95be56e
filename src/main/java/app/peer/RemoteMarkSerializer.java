package app.peer;

import app.dispatch.ErrorLogger;

/**
 * Serializer for RemoteMark with two required elements, start (long) and title (string). Both are
 * always written.
 */
public final class RemoteMarkSerializer implements xa.GeneratedSerializer {
  public static final RemoteMarkSerializer INSTANCE = new RemoteMarkSerializer();
  
  private static final va.SerialDescriptor descriptor;
  
  public RemoteMarkSerializer() {
  }
  
  static {
    xa.PluginGeneratedSerialDescriptor d = new xa.PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.RemoteMark", INSTANCE, 2);
    d.addElement("start", false);
    d.addElement("title", false);
    descriptor = d;
  }
  
  @Override
  public final void serialize(za.s_2 encoder, Object value) {
    RemoteMark p = (RemoteMark) value;
    p.getClass();
    va.SerialDescriptor desc = descriptor;
    za.s_2 out = encoder.a(desc);
    out.n(desc, 0, p.start);
    out.u(desc, 1, p.title);
    out.v(desc);
  }
  
  @Override
  public final Object deserialize(wa.Decoder decoder) {
    va.SerialDescriptor desc = descriptor;
    wa.CompositeDecoder in = decoder.h(desc);
    String title = null;
    long start = 0;
    int flags = 0;
    
    boolean running = true;
    while (running) {
      // -1 ends reading. Index 0 sets flag 1 and index 1 sets flag 2, so a complete mark gives
      // flags 3.
      int idx = in.c(desc);
      switch (idx) {
        case -1: running = false; break;
        case 0: start = in.a(desc, 0); flags |= 1; break;
        case 1: title = in.i(desc, 1); flags |= 2; break;
        // An unknown index is reported and null is returned.
        default: ErrorLogger.reportUnknownField(idx); return null;
      }
    }
    in.B(desc);
    // This constructor takes flags last, unlike the other seen-mask constructors here.
    return new RemoteMark(start, title, flags);
  }
  
  @Override
  public final ta.KSerializer[] childSerializers() {
    return new ta.KSerializer[] {xa.LongSerializer.INSTANCE, xa.StringSerializer.INSTANCE};
  }
  
  @Override
  public final va.SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
