package app.easy;

import xa.c1_2;
import xa.l0_2;
import xa.s0_2;

/**
 * Reads and writes EasyProgramme as three required fields. Descriptor index 0 is title, 1 is start
 * and 2 is stop, and a, b and c all rely on that order.
 */
public final class EasyProgrammeSerializer implements xa.z_2 {
   public static final EasyProgrammeSerializer INSTANCE = new EasyProgrammeSerializer();
   private static final va.d_2 descriptor;

   static {
      s0_2 classDescriptor = new s0_2("com.talnotia.media.zap.core.easy.EasyProgramme", INSTANCE, 3);
      classDescriptor.k("title", false);
      classDescriptor.k("start", false);
      classDescriptor.k("stop", false);
      descriptor = classDescriptor;
   }

   @Override
   public final ta.a_2[] a() {
      // Positions match the descriptor indices: a string at 0 and longs at 1 and 2.
      return new ta.a_2[]{c1_2.a, l0_2.a, l0_2.a};
   }

   @Override
   public final Object b(wa.b_2 decoder) {
      va.d_2 descriptor = EasyProgrammeSerializer.descriptor;
      wa.a_2 input = decoder.h(descriptor);
      int seen = 0;
      String title = null;
      long start = 0L;
      long stop = 0L;
      boolean reading = true;
      while (reading) {
         int index = input.c(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               title = input.i(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               start = input.a(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               stop = input.a(descriptor, 2);
               seen |= 4;
               break;
            // For an index other than -1 or 0 to 2, aa.c_2.b is called and b returns null without
            // reaching B.
            default:
               aa.c_2.b(index);
               return null;
         }
      }
      input.B(descriptor);
      // seen has bit 1 for title, 2 for start and 4 for stop. The constructor takes start and stop
      // before title.
      return new EasyProgramme(seen, start, stop, title);
   }

   @Override
   public final void c(za.s_2 encoder, Object value) {
      EasyProgramme programme = (EasyProgramme) value;
      va.d_2 descriptor = EasyProgrammeSerializer.descriptor;
      za.s_2 output = encoder.a(descriptor);
      output.u(descriptor, 0, programme.title);
      output.n(descriptor, 1, programme.start);
      output.n(descriptor, 2, programme.stop);
      output.v(descriptor);
   }

   @Override
   public final va.d_2 d() {
      return descriptor;
   }
}
