package rating;

/**
 * Serializer for RemindBody. All eight fields are written on every encode, with no defaults.
 */
public final class RemindBodySerializer implements xa.z_2 {
  public static final RemindBodySerializer INSTANCE = new RemindBodySerializer();
  private static final va.d_2 descriptor;

  static {
    // The count 8 must match the registered names. Their order is the index order in a(), b() and
    // c().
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
  public final ta.a_2[] a() {
    return new ta.a_2[]{
      xa.c1_2.a,
      xa.c1_2.a,
      xa.c1_2.a,
      xa.c1_2.a,
      xa.c1_2.a,
      xa.c1_2.a,
      ViewContextSerializer.INSTANCE,
      xa.l0_2.a
    };
  }

  @Override
  public final Object b(wa.b_2 decoder) {
    va.d_2 desc = descriptor;
    wa.a_2 composite = decoder.h(desc);
    // Bits set in seen: key 1, kind 2, title 4, subtitle 8, poster 16, tagSet 32, context 64,
    // finishedAt 128. All eight give 255.
    int seen = 0;
    String key = null;
    String kind = null;
    String title = null;
    String subtitle = null;
    String poster = null;
    String tagSet = null;
    ViewContext context = null;
    long finishedAt = 0L;
    int reading = 1;
    while (reading != 0) {
      int index = composite.c(desc);
      switch (index) {
        case -1: reading = 0; break;
        case 0: key = composite.i(desc, 0); seen |= 1; break;
        case 1: kind = composite.i(desc, 1); seen |= 2; break;
        case 2: title = composite.i(desc, 2); seen |= 4; break;
        case 3: subtitle = composite.i(desc, 3); seen |= 8; break;
        case 4: poster = composite.i(desc, 4); seen |= 16; break;
        case 5: tagSet = composite.i(desc, 5); seen |= 32; break;
        case 6: context = (ViewContext) composite.x(desc, 6, ViewContextSerializer.INSTANCE, context); seen |= 64; break;
        case 7: finishedAt = composite.a(desc, 7); seen |= 128; break;
        // An unknown index goes to aa.c_2.b. Null is returned only if that call returns.
        default: aa.c_2.b(index); return null;
      }
    }
    composite.B(desc);
    return new RemindBody(seen, key, kind, title, subtitle, poster, tagSet, context, finishedAt);
  }

  @Override
  public final void c(za.s_2 encoder, Object value) {
    RemindBody body = (RemindBody) value;
    va.d_2 desc = descriptor;
    za.s_2 out = encoder.a(desc);
    out.u(desc, 0, body.key);
    out.u(desc, 1, body.kind);
    out.u(desc, 2, body.title);
    out.u(desc, 3, body.subtitle);
    out.u(desc, 4, body.poster);
    out.u(desc, 5, body.tagSet);
    out.q(desc, 6, ViewContextSerializer.INSTANCE, body.context);
    // finishedAt is a long and is written with n(), unlike the string fields.
    out.n(desc, 7, body.finishedAt);
    out.v(desc);
  }

  @Override
  public final va.d_2 d() {
    return descriptor;
  }
}
