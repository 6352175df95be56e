package rating;

import java.util.List;

/**
 * Serializer for RateBody. It has nine fields, encoded and decoded by index 0 to 8 in the order
 * the names are registered below.
 */
public final class RateBodySerializer implements xa.z_2 {
  public static final RateBodySerializer INSTANCE = new RateBodySerializer();
  private static final va.d_2 descriptor;

  static {
    // The count 9 must match the number of names registered next. That order fixes the indexes
    // used in a(), b() and c().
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
  public final ta.a_2[] a() {
    // Only index 4 (tags) has a child serializer from RateBody.$childSerializers. It is resolved
    // through getValue() on each call.
    p6.g_2[] lzSer = RateBody.$childSerializers;
    return new ta.a_2[]{
      xa.c1_2.a,
      xa.c1_2.a,
      xa.c1_2.a,
      xa.f0_2.a,
      (ta.a_2) lzSer[4].getValue(),
      xa.c1_2.a,
      xa.g_2.a,
      xa.c1_2.a,
      ViewContextSerializer.INSTANCE
    };
  }

  @Override
  public final Object b(wa.b_2 decoder) {
    va.d_2 desc = descriptor;
    wa.a_2 composite = decoder.h(desc);
    p6.g_2[] lzSer = RateBody.$childSerializers;
    ViewContext context = null;
    String key = null;
    String kind = null;
    String title = null;
    List tags = null;
    String comment = null;
    String lang = null;
    // Each decoded field sets one bit in seen: key 1, kind 2, title 4, stars 8, tags 16, comment
    // 32, spoiler 64, lang 128, context 256. All nine give 511.
    int reading = 1;
    int seen = 0;
    int stars = 0;
    boolean spoiler = false;
    while (reading != 0) {
      int index = composite.c(desc);
      switch (index) {
        case -1: reading = 0; break;
        case 0: key = composite.i(desc, 0); seen |= 1; break;
        case 1: kind = composite.i(desc, 1); seen |= 2; break;
        case 2: title = composite.i(desc, 2); seen |= 4; break;
        case 3: stars = composite.r(desc, 3); seen |= 8; break;
        case 4: tags = (List) composite.x(desc, 4, (ta.a_2) lzSer[4].getValue(), tags); seen |= 16; break;
        case 5: comment = composite.i(desc, 5); seen |= 32; break;
        case 6: spoiler = composite.A(desc, 6); seen |= 64; break;
        case 7: lang = composite.i(desc, 7); seen |= 128; break;
        case 8: context = (ViewContext) composite.x(desc, 8, ViewContextSerializer.INSTANCE, context); seen |= 256; break;
        // An index outside -1..8 goes to aa.c_2.b. Null is returned only if that call returns.
        default: aa.c_2.b(index); return null;
      }
    }
    composite.B(desc);
    return new RateBody(seen, key, kind, title, stars, tags, comment, spoiler, lang, context);
  }

  @Override
  public final void c(za.s_2 encoder, Object value) {
    RateBody body = (RateBody) value;
    va.d_2 desc = descriptor;
    za.s_2 out = encoder.a(desc);
    p6.g_2[] lzSer = RateBody.$childSerializers;
    // Every field is written unconditionally, so the encoded form always carries all nine.
    out.u(desc, 0, body.key);
    out.u(desc, 1, body.kind);
    out.u(desc, 2, body.title);
    out.l(3, body.stars, desc);
    out.q(desc, 4, (ta.a_2) lzSer[4].getValue(), body.tags);
    out.u(desc, 5, body.comment);
    out.c(desc, 6, body.spoiler);
    out.u(desc, 7, body.lang);
    out.q(desc, 8, ViewContextSerializer.INSTANCE, body.context);
    out.v(desc);
  }

  @Override
  public final va.d_2 d() {
    return descriptor;
  }
}
