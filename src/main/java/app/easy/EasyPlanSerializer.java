package app.easy;

import java.util.List;
import java.util.Map;

import xa.c1_2;
import xa.l0_2;
import xa.s0_2;

/**
 * Reads and writes EasyPlan as eight fields. Indices 0 to 5 (id, item, at, durationMs, devices,
 * from) are required, while 6 (entry) and 7 (results) have defaults.
 */
public final class EasyPlanSerializer implements xa.z_2 {
   public static final EasyPlanSerializer INSTANCE = new EasyPlanSerializer();
   private static final va.d_2 descriptor;

   static {
      s0_2 classDescriptor = new s0_2("com.talnotia.media.zap.core.easy.EasyPlan", INSTANCE, 8);
      classDescriptor.k("id", false);
      classDescriptor.k("item", false);
      classDescriptor.k("at", false);
      classDescriptor.k("durationMs", false);
      classDescriptor.k("devices", false);
      classDescriptor.k("from", false);
      classDescriptor.k("entry", true);
      classDescriptor.k("results", true);
      descriptor = classDescriptor;
   }

   @Override
   public final ta.a_2[] a() {
      // $childSerializers is filled only at 4 for devices and 7 for results. Calling getValue on
      // any other slot would hit a null entry.
      p6.g_2[] lazySerializers = EasyPlan.$childSerializers;
      Object[] serializers = new ta.a_2[8];
      c1_2 stringSerializer = c1_2.a;
      serializers[0] = stringSerializer;
      // item at index 1 uses EasyItemSerializer directly, and b decodes it with the same instance.
      serializers[1] = EasyItemSerializer.INSTANCE;
      l0_2 longSerializer = l0_2.a;
      serializers[2] = longSerializer;
      serializers[3] = longSerializer;
      serializers[4] = lazySerializers[4].getValue();
      serializers[5] = stringSerializer;
      serializers[6] = y5.d_2.w(stringSerializer);
      serializers[7] = lazySerializers[7].getValue();
      return (ta.a_2[]) serializers;
   }

   @Override
   public final Object b(wa.b_2 decoder) {
      va.d_2 descriptor = EasyPlanSerializer.descriptor;
      wa.a_2 input = decoder.h(descriptor);
      p6.g_2[] lazySerializers = EasyPlan.$childSerializers;
      List devices = null;
      String id = null;
      EasyItem item = null;
      String from = null;
      long at = 0L;
      long durationMs = 0L;
      boolean reading = true;
      int seen = 0;
      String entry = null;
      Map results = null;
      while (reading) {
         int index = input.c(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.i(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               item = (EasyItem) input.x(descriptor, 1, EasyItemSerializer.INSTANCE, item);
               seen |= 2;
               break;
            case 2:
               at = input.a(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               durationMs = input.a(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               devices = (List) input.x(descriptor, 4, (ta.a_2) lazySerializers[4].getValue(), devices);
               seen |= 16;
               break;
            case 5:
               from = input.i(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               entry = (String) input.n(descriptor, 6, c1_2.a, entry);
               seen |= 64;
               break;
            case 7:
               results = (Map) input.x(descriptor, 7, (ta.a_2) lazySerializers[7].getValue(), results);
               seen |= 128;
               break;
            // For an unknown index, aa.c_2.b is called and null is returned without reaching B.
            default:
               aa.c_2.b(index);
               return null;
         }
      }
      input.B(descriptor);
      return new EasyPlan(seen, id, item, at, durationMs, devices, from, entry, results);
   }

   @Override
   public final void c(za.s_2 encoder, Object value) {
      EasyPlan plan = (EasyPlan) value;
      va.d_2 descriptor = EasyPlanSerializer.descriptor;
      za.s_2 output = encoder.a(descriptor);
      p6.g_2[] lazySerializers = EasyPlan.$childSerializers;
      Map results = plan.results;
      String entry = plan.entry;
      // The six required fields are always written, so output from c always sets the bits covered
      // by the mask of 63 that the EasyPlan constructor checks.
      output.u(descriptor, 0, plan.id);
      output.q(descriptor, 1, EasyItemSerializer.INSTANCE, plan.item);
      output.n(descriptor, 2, plan.at);
      output.n(descriptor, 3, plan.durationMs);
      output.q(descriptor, 4, (ta.a_2) lazySerializers[4].getValue(), plan.devices);
      output.u(descriptor, 5, plan.from);
      // entry is skipped when null, which matches the constructor default for a clear bit 64.
      if (output.w(descriptor) || entry != null) {
         output.p(descriptor, 6, c1_2.a, entry);
      }

      // results is skipped when it equals q6.w_2.i, the value the constructor gives when results
      // is absent.
      if (output.w(descriptor) || !g7.k_2.b(results, q6.w_2.i)) {
         output.q(descriptor, 7, (ta.a_2) lazySerializers[7].getValue(), results);
      }

      output.v(descriptor);
   }

   @Override
   public final va.d_2 d() {
      return descriptor;
   }
}
