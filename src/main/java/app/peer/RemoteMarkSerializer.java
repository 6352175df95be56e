/*
 * Converts RemoteMark to and from kotlinx.serialization structures with two required elements, a
 * long start and a string title. Decoding records which elements arrived in a bitmask and passes
 * it, with the values, to the RemoteMark constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RemoteMarkSerializer implements GeneratedSerializer {
  public static final RemoteMarkSerializer INSTANCE = new RemoteMarkSerializer();
  
  private static final SerialDescriptor descriptor;
  
  public RemoteMarkSerializer() {
  }
  
  static {
    PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.RemoteMark", INSTANCE, 2);
    // false marks both elements as non-optional, so there is no default to skip when writing.
    d.addElement("start", false);
    d.addElement("title", false);
    descriptor = d;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object value) {
    RemoteMark p = (RemoteMark) value;
    p.getClass();
    SerialDescriptor desc = descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    // Both elements are always written, start before title, matching descriptor indexes 0 and 1.
    out.encodeLongElement(desc, 0, p.start);
    out.encodeStringElement(desc, 1, p.title);
    out.endStructure(desc);
  }
  
  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder in = decoder.beginStructure(desc);
    String title = null;
    long start = 0;
    int flags = 0;
    
    boolean running = true;
    while (running) {
      // Accepts the two elements in any order; -1 ends the loop, and any index other than 0 or 1
      // throws UnknownFieldException.
      int idx = in.decodeElementIndex(desc);
      switch (idx) {
        case -1: running = false; break;
        case 0: start = in.decodeLongElement(desc, 0); flags |= 1; break;
        case 1: title = in.decodeStringElement(desc, 1); flags |= 2; break;
        default: throw new UnknownFieldException(idx);
      }
    }
    in.endStructure(desc);
    // flags is 3 when both elements arrived. With only start it is 1, and title stays null.
    return new RemoteMark(start, title, flags);
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // The order matches the descriptor: LongSerializer for start and StringSerializer for title.
    return new KSerializer[] {LongSerializer.INSTANCE, StringSerializer.INSTANCE};
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
