/*
 * Maps RemindBody to and from kotlinx.serialization structures through an eight-element
 * descriptor: six strings, a ViewContext and a long finishedAt. Decoding reads elements in
 * whatever order the decoder yields them, records each with bit 1 << index in a seen mask and
 * passes the mask to the RemindBody constructor. Encoding always writes all eight in index order.
 */
package rating;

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
import kotlinx.serialization.UnknownFieldException;

public final class RemindBodySerializer implements GeneratedSerializer {
  public static final RemindBodySerializer INSTANCE = new RemindBodySerializer();
  private static final va.d_2 descriptor;

  static {
    // The eight names set indices 0 to 7, which the serializer list, the decode switch, the bit
    // values and the encode calls must all follow.
    var g = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.RemindBody", INSTANCE, 8);
    g.k("key", false);
    g.k("kind", false);
    g.k("title", false);
    g.k("subtitle", false);
    g.k("poster", false);
    g.k("tagSet", false);
    g.k("context", false);
    g.k("finishedAt", false);
    descriptor = g;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // No lazy serializers are needed: every element uses a fixed singleton, with
    // ViewContextSerializer at index 6 and LongSerializer at 7.
    return new KSerializer[]{
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      ViewContextSerializer.INSTANCE,
      LongSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    va.d_2 desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    int seen = 0;
    String key = null;
    String kind = null;
    String title = null;
    String subtitle = null;
    String poster = null;
    String tagSet = null;
    ViewContext context = null;
    // finishedAt starts at 0 and stays there unless index 7 is read.
    long finishedAt = 0L;
    int reading = 1;
    // Runs until decodeElementIndex returns -1. Repeated elements overwrite earlier values.
    while (reading != 0) {
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1: reading = 0; break;
        case 0: key = composite.decodeStringElement(desc, 0); seen |= 1; break;
        case 1: kind = composite.decodeStringElement(desc, 1); seen |= 2; break;
        case 2: title = composite.decodeStringElement(desc, 2); seen |= 4; break;
        case 3: subtitle = composite.decodeStringElement(desc, 3); seen |= 8; break;
        case 4: poster = composite.decodeStringElement(desc, 4); seen |= 16; break;
        case 5: tagSet = composite.decodeStringElement(desc, 5); seen |= 32; break;
        case 6: context = (ViewContext) composite.decodeSerializableElement(desc, 6, ViewContextSerializer.INSTANCE, context); seen |= 64; break;
        // Example: all eight elements give seen 255. Input without poster lacks bit 16, giving
        // 239.
        case 7: finishedAt = composite.decodeLongElement(desc, 7); seen |= 128; break;
        // Any index above 7 aborts decoding.
        default: throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // Missing strings reach the constructor as null along with the mask, and the constructor
    // decides how to treat them.
    return new RemindBody(seen, key, kind, title, subtitle, poster, tagSet, context, finishedAt);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    RemindBody body = (RemindBody) value;
    va.d_2 desc = descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    // No element is skipped, so encodeDefaults has no effect on this output.
    out.encodeStringElement(desc, 0, body.key);
    out.encodeStringElement(desc, 1, body.kind);
    out.encodeStringElement(desc, 2, body.title);
    out.encodeStringElement(desc, 3, body.subtitle);
    out.encodeStringElement(desc, 4, body.poster);
    out.encodeStringElement(desc, 5, body.tagSet);
    out.encodeSerializableElement(desc, 6, ViewContextSerializer.INSTANCE, body.context);
    out.encodeLongElement(desc, 7, body.finishedAt);
    // Must follow the last element to close the structure opened by beginStructure.
    out.endStructure(desc);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
