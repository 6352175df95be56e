package rating;

import java.util.List;

/**
 * Serializer for ListItem with twelve indexed fields. Only id and stars are always written. The
 * rest are skipped at their default unless out.w(desc) is true.
 */
public final class ListItemSerializer implements xa.z_2 {
  public static final ListItemSerializer INSTANCE = new ListItemSerializer();
  private static final va.d_2 descriptor;

  static {
    // The count 12 must match the names registered below. That order fixes the bits in seen and
    // the checks in ListItem's constructor.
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

  @Override
  public final ta.a_2[] a() {
    // Only index 6 (tags) has a child serializer here.
    p6.g_2[] lzSer = ListItem.$childSerializers;
    return new ta.a_2[]{
      xa.c1_2.a,
      y5.d_2.w(xa.c1_2.a),
      xa.g_2.a,
      xa.f0_2.a,
      xa.g_2.a,
      xa.f0_2.a,
      (ta.a_2) lzSer[6].getValue(),
      xa.c1_2.a,
      xa.g_2.a,
      y5.d_2.w(xa.c1_2.a),
      ViewContextSerializer.INSTANCE,
      xa.l0_2.a
    };
  }

  @Override
  public final Object b(wa.b_2 decoder) {
    va.d_2 desc = descriptor;
    wa.a_2 composite = decoder.h(desc);
    p6.g_2[] lzSer = ListItem.$childSerializers;
    List tags = null;
    String id = null;
    String name = null;
    String comment = null;
    long updatedAt = 0L;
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
      int index = composite.c(desc);
      switch (index) {
        case -1: reading = 0; break;
        case 0: id = composite.i(desc, 0); seen |= 1; break;
        // name and commentState are decoded with n() and the wrapped string serializer, since both
        // may be null.
        case 1: name = (String) composite.n(desc, 1, xa.c1_2.a, name); seen |= 2; break;
        case 2: former = composite.A(desc, 2); seen |= 4; break;
        case 3: authorRatings = composite.r(desc, 3); seen |= 8; break;
        case 4: mine = composite.A(desc, 4); seen |= 16; break;
        case 5: stars = composite.r(desc, 5); seen |= 32; break;
        case 6: tags = (List) composite.x(desc, 6, (ta.a_2) lzSer[6].getValue(), tags); seen |= 64; break;
        case 7: comment = composite.i(desc, 7); seen |= 128; break;
        case 8: spoiler = composite.A(desc, 8); seen |= 256; break;
        case 9: commentState = (String) composite.n(desc, 9, xa.c1_2.a, commentState); seen |= 512; break;
        case 10: context = (ViewContext) composite.x(desc, 10, ViewContextSerializer.INSTANCE, context); seen |= 1024; break;
        case 11: updatedAt = composite.a(desc, 11); seen |= 2048; break;
        default: aa.c_2.b(index); return null;
      }
    }
    composite.B(desc);
    // ListItem's constructor fills defaults for fields whose bit is missing. It requires the bits
    // for id (1) and stars (32).
    return new ListItem(seen, id, name, former, authorRatings, mine, stars, tags, comment, spoiler, commentState, context, updatedAt);
  }

  @Override
  public final void c(za.s_2 encoder, Object value) {
    ListItem item = (ListItem) value;
    va.d_2 desc = descriptor;
    za.s_2 out = encoder.a(desc);
    p6.g_2[] lzSer = ListItem.$childSerializers;
    out.u(desc, 0, item.id);
    // Each optional field is omitted when it equals the default ListItem's constructor assigns:
    // null, false, 0, q6.v_2.i, "", or the default ViewContext. Decoding then restores the same
    // value.
    if (out.w(desc) || item.name != null) {
      out.p(desc, 1, xa.c1_2.a, item.name);
    }
    if (out.w(desc) || item.former) {
      out.c(desc, 2, item.former);
    }
    if (out.w(desc) || item.authorRatings != 0) {
      out.l(3, item.authorRatings, desc);
    }
    if (out.w(desc) || item.mine) {
      out.c(desc, 4, item.mine);
    }
    out.l(5, item.stars, desc);
    if (out.w(desc) || !g7.k_2.b(item.tags, q6.v_2.i)) {
      out.q(desc, 6, (ta.a_2) lzSer[6].getValue(), item.tags);
    }
    if (out.w(desc) || !g7.k_2.b(item.comment, "")) {
      out.u(desc, 7, item.comment);
    }
    if (out.w(desc) || item.spoiler) {
      out.c(desc, 8, item.spoiler);
    }
    if (out.w(desc) || item.commentState != null) {
      out.p(desc, 9, xa.c1_2.a, item.commentState);
    }
    // A fresh default ViewContext is built per call for this comparison. It must stay identical to
    // the one ListItem's constructor uses.
    if (out.w(desc) || !g7.k_2.b(item.context, new ViewContext(null, null, null, null, null, 4095))) {
      out.q(desc, 10, ViewContextSerializer.INSTANCE, item.context);
    }
    if (out.w(desc) || item.updatedAt != 0L) {
      out.n(desc, 11, item.updatedAt);
    }
    out.v(desc);
  }

  @Override
  public final va.d_2 d() {
    return descriptor;
  }
}
