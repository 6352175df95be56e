/*
 * Converts RemoteCall to and from kotlinx.serialization structures with five optional elements:
 * cmd, play, value, from and nav. Writing skips any element equal to its default unless the
 * encoder asks for defaults. Reading records each element it sees in a bitmask, and the RemoteCall
 * constructor uses it to fill the rest with the same defaults. Element indexes 0 to 4 must stay
 * aligned across the descriptor, serialize, deserialize and childSerializers.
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
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RemoteCallSerializer implements GeneratedSerializer {
  public static final RemoteCallSerializer INSTANCE = new RemoteCallSerializer();
  
  private static final SerialDescriptor descriptor;
  
  public RemoteCallSerializer() {
  }
  
  static {
    PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.peer.RemoteCall", INSTANCE, 5);
    // true marks every element as optional, which is what allows serialize to leave default values
    // out.
    d.addElement("cmd", true);
    d.addElement("play", true);
    d.addElement("value", true);
    d.addElement("from", true);
    d.addElement("nav", true);
    descriptor = d;
  }
  
  @Override
  public final void serialize(Encoder encoder, Object value) {
    RemoteCall partner = (RemoteCall) value;
    partner.getClass();
    SerialDescriptor desc = descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    // An element is written only when shouldEncodeElementDefault allows it or the value differs
    // from its default. With an encoder that leaves defaults out, cmd "play" plus all-default
    // other fields writes just cmd.
    if (out.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(partner.cmd, "state")) out.encodeStringElement(desc, 0, partner.cmd);
    if (out.shouldEncodeElementDefault(desc, 1) || partner.play != null) out.encodeNullableSerializableElement(desc, 1, RemotePlaySerializer.INSTANCE, partner.play);
    if (out.shouldEncodeElementDefault(desc, 2) || partner.value != 0) out.encodeLongElement(desc, 2, partner.value);
    if (out.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(partner.from, "")) out.encodeStringElement(desc, 3, partner.from);
    if (out.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(partner.nav, "")) out.encodeStringElement(desc, 4, partner.nav);
    out.endStructure(desc);
  }
  
  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor desc = descriptor;
    CompositeDecoder in = decoder.beginStructure(desc);
    String cmd = null, from = null, nav = null;
    RemotePlay play = null;
    long value = 0;
    int flags = 0;
    
    boolean running = true;
    while (running) {
      // Elements may arrive in any order; -1 ends the loop, and any index above 4 throws
      // UnknownFieldException.
      int idx = in.decodeElementIndex(desc);
      switch (idx) {
        case -1: running = false; break;
        case 0: cmd = in.decodeStringElement(desc, 0); flags |= 1; break;
        // The current play is passed in as the previous value. The element is nullable, so an
        // explicit null on the wire is accepted and still sets bit 2.
        case 1: play = (RemotePlay) in.decodeNullableSerializableElement(desc, 1, RemotePlaySerializer.INSTANCE, play); flags |= 2; break;
        case 2: value = in.decodeLongElement(desc, 2); flags |= 4; break;
        case 3: from = in.decodeStringElement(desc, 3); flags |= 8; break;
        case 4: nav = in.decodeStringElement(desc, 4); flags |= 16; break;
        default: throw new UnknownFieldException(idx);
      }
    }
    in.endStructure(desc);
    // A missing element keeps its bit clear. Input holding only value gives flags 4, and the
    // constructor supplies the other four defaults.
    return new RemoteCall(flags, cmd, play, value, from, nav);
  }
  
  @Override
  public final KSerializer[] childSerializers() {
    // The order matches the descriptor, and play is wrapped as nullable so an explicit null can be
    // carried.
    KSerializer playSer = BuiltinSerializersKt.getNullable(RemotePlaySerializer.INSTANCE);
    StringSerializer str = StringSerializer.INSTANCE;
    return new KSerializer[] {str, playSer, LongSerializer.INSTANCE, str, str};
  }
  
  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
