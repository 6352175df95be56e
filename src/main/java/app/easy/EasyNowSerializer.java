package app.easy;

import java.util.List;

import xa.c1_2;
import xa.l0_2;
import xa.s0_2;

/**
 * Reads and writes EasyNow as eleven fields, all with defaults. Descriptor indices 0 to 10 follow
 * the field order from item to today, and the bit for index n in seen is 1 << n.
 */
public final class EasyNowSerializer implements xa.z_2 {
   public static final EasyNowSerializer INSTANCE = new EasyNowSerializer();
   private static final va.d_2 descriptor;

   static {
      s0_2 classDescriptor = new s0_2("com.talnotia.media.zap.core.easy.EasyNow", INSTANCE, 11);
      classDescriptor.k("item", true);
      classDescriptor.k("entry", true);
      classDescriptor.k("title", true);
      classDescriptor.k("subtitle", true);
      classDescriptor.k("image", true);
      classDescriptor.k("kind", true);
      classDescriptor.k("since", true);
      classDescriptor.k("positionMs", true);
      classDescriptor.k("durationMs", true);
      classDescriptor.k("updatedAt", true);
      classDescriptor.k("today", true);
      descriptor = classDescriptor;
   }

   @Override
   public final ta.a_2[] a() {
      // Only slot 10 of $childSerializers is filled, so getValue may be called only at that
      // position.
      p6.g_2[] lazySerializers = EasyNow.$childSerializers;
      Object[] serializers = new ta.a_2[11];
      c1_2 stringSerializer = c1_2.a;
      // Indices 0, 1, 3, 4, 5 and 8 go through y5.d_2.w. These are the fields b reads with input.n
      // and whose constructor default is null.
      serializers[0] = y5.d_2.w(stringSerializer);
      serializers[1] = y5.d_2.w(stringSerializer);
      serializers[2] = stringSerializer;
      serializers[3] = y5.d_2.w(stringSerializer);
      serializers[4] = y5.d_2.w(stringSerializer);
      serializers[5] = y5.d_2.w(stringSerializer);
      l0_2 longSerializer = l0_2.a;
      serializers[6] = longSerializer;
      serializers[7] = longSerializer;
      serializers[8] = y5.d_2.w(longSerializer);
      serializers[9] = longSerializer;
      serializers[10] = lazySerializers[10].getValue();
      return (ta.a_2[]) serializers;
   }

   @Override
   public final Object b(wa.b_2 decoder) {
      va.d_2 descriptor = EasyNowSerializer.descriptor;
      wa.a_2 input = decoder.h(descriptor);
      p6.g_2[] lazySerializers = EasyNow.$childSerializers;
      Long durationMs = null;
      String item = null;
      String entry = null;
      String title = null;
      String subtitle = null;
      String image = null;
      String kind = null;
      long since = 0L;
      long positionMs = 0L;
      long updatedAt = 0L;
      int seen = 0;
      boolean reading = true;
      List today = null;
      while (reading) {
         int index = input.c(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               item = (String) input.n(descriptor, 0, c1_2.a, item);
               seen |= 1;
               break;
            case 1:
               entry = (String) input.n(descriptor, 1, c1_2.a, entry);
               seen |= 2;
               break;
            case 2:
               title = input.i(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               subtitle = (String) input.n(descriptor, 3, c1_2.a, subtitle);
               seen |= 8;
               break;
            case 4:
               image = (String) input.n(descriptor, 4, c1_2.a, image);
               seen |= 16;
               break;
            case 5:
               kind = (String) input.n(descriptor, 5, c1_2.a, kind);
               seen |= 32;
               break;
            case 6:
               since = input.a(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               positionMs = input.a(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               durationMs = (Long) input.n(descriptor, 8, l0_2.a, durationMs);
               seen |= 256;
               break;
            case 9:
               updatedAt = input.a(descriptor, 9);
               seen |= 512;
               break;
            case 10:
               today = (List) input.x(descriptor, 10, (ta.a_2) lazySerializers[10].getValue(), today);
               seen |= 1024;
               break;
            // For an unknown index, aa.c_2.b is called and null is returned without reaching B.
            default:
               aa.c_2.b(index);
               return null;
         }
      }
      input.B(descriptor);
      return new EasyNow(seen, item, entry, title, subtitle, image, kind, since, positionMs, durationMs, updatedAt, today);
   }

   @Override
   public final void c(za.s_2 encoder, Object value) {
      EasyNow now = (EasyNow) value;
      va.d_2 descriptor = EasyNowSerializer.descriptor;
      za.s_2 output = encoder.a(descriptor);
      p6.g_2[] lazySerializers = EasyNow.$childSerializers;
      String item = now.item;
      String entry = now.entry;
      // Each field is written when output.w(descriptor) is true or its value differs from the
      // default the EasyNow constructor assigns when its bit is clear. Change both together, or a
      // skipped field will decode to a different value.
      if (output.w(descriptor) || item != null) {
         output.p(descriptor, 0, c1_2.a, item);
      }

      if (output.w(descriptor) || entry != null) {
         output.p(descriptor, 1, c1_2.a, entry);
      }

      // title is the only string field with a non-null default, so it is compared with "" rather
      // than with null.
      if (output.w(descriptor) || !g7.k_2.b(now.title, "")) {
         output.u(descriptor, 2, now.title);
      }

      if (output.w(descriptor) || now.subtitle != null) {
         output.p(descriptor, 3, c1_2.a, now.subtitle);
      }

      if (output.w(descriptor) || now.image != null) {
         output.p(descriptor, 4, c1_2.a, now.image);
      }

      if (output.w(descriptor) || now.kind != null) {
         output.p(descriptor, 5, c1_2.a, now.kind);
      }

      if (output.w(descriptor) || now.since != 0L) {
         output.n(descriptor, 6, now.since);
      }

      if (output.w(descriptor) || now.positionMs != 0L) {
         output.n(descriptor, 7, now.positionMs);
      }

      if (output.w(descriptor) || now.durationMs != null) {
         output.p(descriptor, 8, l0_2.a, now.durationMs);
      }

      if (output.w(descriptor) || now.updatedAt != 0L) {
         output.n(descriptor, 9, now.updatedAt);
      }

      // today is skipped when it equals q6.v_2.i, the same value the constructor assigns when
      // today is absent.
      if (output.w(descriptor) || !g7.k_2.b(now.today, q6.v_2.i)) {
         output.q(descriptor, 10, (ta.a_2) lazySerializers[10].getValue(), now.today);
      }

      output.v(descriptor);
   }

   @Override
   public final va.d_2 d() {
      return descriptor;
   }
}
