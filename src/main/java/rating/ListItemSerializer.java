/*
 * Converts ListItem to and from kotlinx.serialization structures through a fixed twelve-element
 * descriptor. Its indices 0 to 11 tie together childSerializers, the decode switch, the encode
 * calls and the bits of the constructor's seen mask. Decoding collects values and a mask, then
 * leaves defaults and the required-field check to the ListItem constructor. Encoding skips fields
 * still at those same defaults unless the format asks for defaults.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class ListItemSerializer implements GeneratedSerializer {
  public static final ListItemSerializer INSTANCE = new ListItemSerializer();
  private static final va.d_2 descriptor;

  static {
    // Element order here fixes every index used below. Inserting or reordering a name shifts the
    // bit each field sets and breaks the ListItem constructor's masks. The false flags on id and
    // stars line up with the required mask 33.
    var g = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.ListItem", INSTANCE, 12);
    g.k("id", false);
    g.k("name", true);
    g.k("former", true);
    g.k("authorRatings", true);
    g.k("mine", true);
    g.k("stars", false);
    g.k("tags", true);
    g.k("comment", true);
    g.k("spoiler", true);
    g.k("commentState", true);
    g.k("context", true);
    g.k("updatedAt", true);
    descriptor = g;
  }

  /**
   * Returns one serializer per element in index order. name and commentState are wrapped nullable,
   * and tags comes from the shared lazy slot 6, so both directions use the same instance.
   */
  @Override
  public final KSerializer[] childSerializers() {
    Lazy[] lzSer = ListItem.$childSerializers;
    return new KSerializer[]{
      StringSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      BooleanSerializer.INSTANCE,
      IntSerializer.INSTANCE,
      BooleanSerializer.INSTANCE,
      IntSerializer.INSTANCE,
      (KSerializer) lzSer[6].getValue(),
      StringSerializer.INSTANCE,
      BooleanSerializer.INSTANCE,
      BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
      ViewContextSerializer.INSTANCE,
      LongSerializer.INSTANCE
    };
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    va.d_2 desc = descriptor;
    CompositeDecoder composite = decoder.beginStructure(desc);
    Lazy[] lzSer = ListItem.$childSerializers;
    List tags = null;
    // Required fields start as null or 0 here. The constructor, not this loop, rejects input that
    // lacks bit 1 or bit 32.
    String id = null;
    String name = null;
    String comment = null;
    long updatedAt = 0L;
    // reading stays 1 until the decoder reports -1, the kotlinx DECODE_DONE marker.
    int reading = 1;
    int seen = 0;
    boolean former = false;
    int authorRatings = 0;
    boolean mine = false;
    int stars = 0;
    boolean spoiler = false;
    String commentState = null;
    ViewContext context = null;
    while (reading != 0) {
      int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1: reading = 0; break;
        case 0: id = composite.decodeStringElement(desc, 0); seen |= 1; break;
        // A repeated key simply overwrites the earlier value and sets the same bit again. For
        // nullable and structured elements, the previous value is handed to the decoder as the old
        // value.
        case 1: name = (String) composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name); seen |= 2; break;
        case 2: former = composite.decodeBooleanElement(desc, 2); seen |= 4; break;
        case 3: authorRatings = composite.decodeIntElement(desc, 3); seen |= 8; break;
        case 4: mine = composite.decodeBooleanElement(desc, 4); seen |= 16; break;
        case 5: stars = composite.decodeIntElement(desc, 5); seen |= 32; break;
        case 6: tags = (List) composite.decodeSerializableElement(desc, 6, (KSerializer) lzSer[6].getValue(), tags); seen |= 64; break;
        case 7: comment = composite.decodeStringElement(desc, 7); seen |= 128; break;
        case 8: spoiler = composite.decodeBooleanElement(desc, 8); seen |= 256; break;
        case 9: commentState = (String) composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, commentState); seen |= 512; break;
        case 10: context = (ViewContext) composite.decodeSerializableElement(desc, 10, ViewContextSerializer.INSTANCE, context); seen |= 1024; break;
        case 11: updatedAt = composite.decodeLongElement(desc, 11); seen |= 2048; break;
        // Any index outside 0 to 11 aborts decoding.
        default: throw new UnknownFieldException(index);
      }
    }
    composite.endStructure(desc);
    // Example: input with only id "a" and stars 4 gives seen 33, which passes the constructor
    // check and leaves every other field at its default.
    return new ListItem(seen, id, name, former, authorRatings, mine, stars, tags, comment, spoiler, commentState, context, updatedAt);
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    ListItem item = (ListItem) value;
    va.d_2 desc = descriptor;
    CompositeEncoder out = encoder.beginStructure(desc);
    Lazy[] lzSer = ListItem.$childSerializers;
    // id and stars are written unconditionally, matching their required status on decode.
    out.encodeStringElement(desc, 0, item.id);
    // Each optional element is written when the encoder wants defaults or when the value differs
    // from the constructor's default. Dropped default values therefore read back identically.
    if (out.shouldEncodeElementDefault(desc, 1) || item.name != null) {
      out.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, item.name);
    }
    if (out.shouldEncodeElementDefault(desc, 2) || item.former) {
      out.encodeBooleanElement(desc, 2, item.former);
    }
    if (out.shouldEncodeElementDefault(desc, 3) || item.authorRatings != 0) {
      out.encodeIntElement(desc, 3, item.authorRatings);
    }
    if (out.shouldEncodeElementDefault(desc, 4) || item.mine) {
      out.encodeBooleanElement(desc, 4, item.mine);
    }
    out.encodeIntElement(desc, 5, item.stars);
    // Compares by equals against EmptyList.INSTANCE, so any empty list, such as an empty
    // ArrayList, counts as default and is skipped.
    if (out.shouldEncodeElementDefault(desc, 6) || !Intrinsics.areEqual(item.tags, EmptyList.INSTANCE)) {
      out.encodeSerializableElement(desc, 6, (KSerializer) lzSer[6].getValue(), item.tags);
    }
    if (out.shouldEncodeElementDefault(desc, 7) || !Intrinsics.areEqual(item.comment, "")) {
      out.encodeStringElement(desc, 7, item.comment);
    }
    if (out.shouldEncodeElementDefault(desc, 8) || item.spoiler) {
      out.encodeBooleanElement(desc, 8, item.spoiler);
    }
    if (out.shouldEncodeElementDefault(desc, 9) || item.commentState != null) {
      out.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, item.commentState);
    }
    // A fresh default ViewContext is built on each call and compared by equals.
    if (out.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(item.context, new ViewContext(null, null, null, null, null, 4095))) {
      out.encodeSerializableElement(desc, 10, ViewContextSerializer.INSTANCE, item.context);
    }
    if (out.shouldEncodeElementDefault(desc, 11) || item.updatedAt != 0L) {
      out.encodeLongElement(desc, 11, item.updatedAt);
    }
    // Must follow the last element to close the structure that beginStructure opened.
    out.endStructure(desc);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
