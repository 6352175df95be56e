/*
 * Converts ClientHello to and from kotlinx.serialization structures with three required string
 * elements. The static descriptor fixes the element order and wire names. serialize, deserialize
 * and childSerializers all index elements by that same order, so reordering one means changing all
 * of them. Decoding records which elements arrived in a bitmask, and the ClientHello constructor
 * checks it.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ClientHelloSerializer implements GeneratedSerializer {
  public static final ClientHelloSerializer INSTANCE = new ClientHelloSerializer();
  
  private static final SerialDescriptor descriptor;
  
  public ClientHelloSerializer() {
  }
  
  static {
    // The wire names are pass, e and n, for pass, ephemeralKey and nonce; false marks each one as
    // non-optional.
    PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.ClientHello", INSTANCE, 3);
    d.addElement("pass", false);
    d.addElement("e", false);
    d.addElement("n", false);
    descriptor = d;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object partner) {
    ClientHello p = (ClientHello) partner;
    p.getClass();
    SerialDescriptor desc = descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    // Every element is always written, in descriptor order, because none has a default.
    out.encodeStringElement(desc, 0, p.pass);
    out.encodeStringElement(desc, 1, p.ephemeralKey);
    out.encodeStringElement(desc, 2, p.nonce);
    out.endStructure(desc);
  }
  
  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder in = decoder.beginStructure(desc);
    String pass = null, e = null, n = null;
    int flags = 0;
    
    boolean running = true;
    while (running) {
      // Elements are read in whatever order the input gives them until -1 signals the end. Any
      // index outside 0 to 2 throws UnknownFieldException.
      int idx = in.decodeElementIndex(desc);
      switch (idx) {
        case -1: running = false; break;
        case 0: pass = in.decodeStringElement(desc, 0); flags |= 1; break;
        case 1: e = in.decodeStringElement(desc, 1); flags |= 2; break;
        case 2: n = in.decodeStringElement(desc, 2); flags |= 4; break;
        default: throw new UnknownFieldException(idx);
      }
    }
    in.endStructure(desc);
    // An element missing from the input leaves its bit clear, and the constructor then rejects the
    // result through throwMissingFieldException.
    return new ClientHello(flags, pass, e, n);
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    StringSerializer str = StringSerializer.INSTANCE;
    return new KSerializer[] {str, str, str};
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
