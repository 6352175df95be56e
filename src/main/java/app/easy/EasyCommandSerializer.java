package app.easy;

import xa.c1_2;
import xa.l0_2;
import xa.s0_2;

/**
 * Element indices 0..5 must stay in step with the descriptor, with a(), and with the seen bits 1,
 * 2, 4, 8, 16 and 32 that EasyCommand checks.
 */
public final class EasyCommandSerializer implements xa.z_2 {
   public static final EasyCommandSerializer INSTANCE = new EasyCommandSerializer();
   private static final va.d_2 descriptor;

   static {
      s0_2 classDescriptor = new s0_2("com.talnotia.media.zap.core.easy.EasyCommand", INSTANCE, 6);
      classDescriptor.k("id", false);
      classDescriptor.k("op", false);
      classDescriptor.k("at", false);
      classDescriptor.k("from", false);
      // Only item and entry are flagged true, and they are the only fields EasyCommand allows to
      // be missing.
      classDescriptor.k("item", true);
      classDescriptor.k("entry", true);
      descriptor = classDescriptor;
   }

   @Override
   public final ta.a_2[] a() {
      c1_2 stringSerializer = c1_2.a;
      ta.a_2 itemSerializer = y5.d_2.w(EasyItemSerializer.INSTANCE);
      ta.a_2 entrySerializer = y5.d_2.w(stringSerializer);
      // The order matches the element indices. Only item and entry are wrapped by y5.d_2.w.
      return new ta.a_2[]{stringSerializer, stringSerializer, l0_2.a, stringSerializer, itemSerializer, entrySerializer};
   }

   @Override
   public final Object b(wa.b_2 decoder) {
      va.d_2 descriptor = EasyCommandSerializer.descriptor;
      wa.a_2 input = decoder.h(descriptor);
      int seen = 0;
      String id = null;
      String op = null;
      String from = null;
      EasyItem item = null;
      String entry = null;
      long at = 0L;
      boolean reading = true;
      // Reads until input.c returns -1. Each index sets its own bit, so the constructor can tell
      // which fields were absent. An unknown index goes to aa.c_2.b and yields null.
      while(reading) {
         int index = input.c(descriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            id = input.i(descriptor, 0);
            seen |= 1;
            continue;
         case 1:
            op = input.i(descriptor, 1);
            seen |= 2;
            continue;
         case 2:
            at = input.a(descriptor, 2);
            seen |= 4;
            continue;
         case 3:
            from = input.i(descriptor, 3);
            seen |= 8;
            continue;
         case 4:
            item = (EasyItem)input.n(descriptor, 4, EasyItemSerializer.INSTANCE, item);
            seen |= 16;
            continue;
         case 5:
            entry = (String)input.n(descriptor, 5, c1_2.a, entry);
            seen |= 32;
            continue;
         default:
            aa.c_2.b(index);
            return null;
         }
      }

      input.B(descriptor);
      // The mask lets the constructor reject input that lacks id, op, at or from.
      return new EasyCommand(seen, id, op, at, from, item, entry);
   }

   @Override
   public final void c(za.s_2 encoder, Object value) {
      EasyCommand command = (EasyCommand)value;
      va.d_2 desc = EasyCommandSerializer.descriptor;
      za.s_2 output = encoder.a(desc);
      String id = command.id;
      String entry = command.entry;
      EasyItem item = command.item;
      output.u(desc, 0, id);
      output.u(desc, 1, command.op);
      output.n(desc, 2, command.at);
      output.u(desc, 3, command.from);
      // A null item or entry is skipped unless output.w(desc) is true. A skipped field decodes
      // back to null.
      if(output.w(desc) || item != null) {
         output.p(desc, 4, EasyItemSerializer.INSTANCE, item);
      }

      if(output.w(desc) || entry != null) {
         output.p(desc, 5, c1_2.a, entry);
      }

      output.v(desc);
   }

   @Override
   public final va.d_2 d() {
      return descriptor;
   }
}
