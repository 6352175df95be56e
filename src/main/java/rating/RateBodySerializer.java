/*
 * Maps RateBody to and from kotlinx.serialization structures through a nine-element descriptor in
 * which every element is passed false, unlike ListItem's optional ones. Decoding gathers values
 * plus a seen mask, with bit 1 << index per element, and hands both to the RateBody constructor.
 * Encoding writes all nine elements every time, in index order, with no default skipping.
 */
package rating;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlinx.serialization.UnknownFieldException;

public final class RateBodySerializer implements GeneratedSerializer {
  public static final RateBodySerializer INSTANCE = new RateBodySerializer();
  private static final va.d_2 descriptor;

  static {
    // The nine names fix indices 0 to 8, which childSerializers, the decode switch and the encode
    // calls share. Reordering them shifts every bit.
    var g = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.RateBody", INSTANCE, 9);
    g.k("key", false);
    g.k("kind", false);
    g.k("title", false);
    g.k("stars", false);
    g.k("tags", false);
    g.k("comment", false);
    g.k("spoiler", false);
    g.k("lang", false);
    g.k("context", false);
    descriptor = g;
  }

  @Override
  public final KSerializer[] childSerializers() {
    // tags at index 4 is the only element whose serializer comes from RateBody's lazy array; the
    // rest are fixed singletons.
    Lazy[] lzSer = RateBody.$childSerializers;
    return new KSerializer[]{
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      IntSerializer.INSTANCE,
      (KSerializer) lzSer[4].getValue(),
      StringSerializer.INSTANCE,
      BooleanSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      ViewContextSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    va.d_2 desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    Lazy[] lzSer = RateBody.$childSerializers;
    ViewContext context = null;
    String key = null;
    String kind = null;
    String title = null;
    List tags = null;
    String comment = null;
    String lang = null;
    int reading = 1;
    int seen = 0;
    int stars = 0;
    boolean spoiler = false;
    // Loops until decodeElementIndex returns -1. A repeated element overwrites its earlier value
    // and sets its bit again.
    while (reading != 0) {
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1: reading = 0; break;
        case 0: key = composite.decodeStringElement(desc, 0); seen |= 1; break;
        case 1: kind = composite.decodeStringElement(desc, 1); seen |= 2; break;
        case 2: title = composite.decodeStringElement(desc, 2); seen |= 4; break;
        case 3: stars = composite.decodeIntElement(desc, 3); seen |= 8; break;
        case 4: tags = (List) composite.decodeSerializableElement(desc, 4, (KSerializer) lzSer[4].getValue(), tags); seen |= 16; break;
        case 5: comment = composite.decodeStringElement(desc, 5); seen |= 32; break;
        case 6: spoiler = composite.decodeBooleanElement(desc, 6); seen |= 64; break;
        // Example: a body carrying all nine elements ends with seen 511 (bits 1 through 256). One
        // that lacks lang is missing 128, giving 383.
        case 7: lang = composite.decodeStringElement(desc, 7); seen |= 128; break;
        case 8: context = (ViewContext) composite.decodeSerializableElement(desc, 8, ViewContextSerializer.INSTANCE, context); seen |= 256; break;
        // Indices beyond 8 abort with UnknownFieldException.
        default: throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // Fields never seen stay null, 0 or false here. How they are treated is up to the RateBody
    // constructor.
    return new RateBody(seen, key, kind, title, stars, tags, comment, spoiler, lang, context);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    RateBody body = (RateBody) value;
    va.d_2 desc = descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    Lazy[] lzSer = RateBody.$childSerializers;
    // Every element is written unconditionally in index order, so the output always carries all
    // nine whatever encodeDefaults says.
    out.encodeStringElement(desc, 0, body.key);
    out.encodeStringElement(desc, 1, body.kind);
    out.encodeStringElement(desc, 2, body.title);
    out.encodeIntElement(desc, 3, body.stars);
    out.encodeSerializableElement(desc, 4, (KSerializer) lzSer[4].getValue(), body.tags);
    out.encodeStringElement(desc, 5, body.comment);
    out.encodeBooleanElement(desc, 6, body.spoiler);
    out.encodeStringElement(desc, 7, body.lang);
    out.encodeSerializableElement(desc, 8, ViewContextSerializer.INSTANCE, body.context);
    // Closes the structure opened above, after the last element.
    out.endStructure(desc);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
