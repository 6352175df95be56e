package app.peer;

import app.dispatch.ErrorLogger;

/**
 * Serializer for Sealed with the three string fields iv, ct and mac, each registered through
 * desc.k with false.
 */
public final class EasyPairingSealedSerializer implements xa.z_2 {
   public static final EasyPairingSealedSerializer INSTANCE;
   private static final va.d_2 descriptor;

   @Override
   public final ta.a_2[] a() {
      xa.c1_2 string = xa.c1_2.a;
      return new ta.a_2[]{
         string,
         string,
         string
      };
   }

   @Override
   public final Object b(wa.b_2 decoder) {
      va.d_2 descriptor = EasyPairingSealedSerializer.descriptor;
      wa.a_2 input = decoder.h(descriptor);
      int seen3 = 0;
      String iv = null;
      String ct = null;
      String mac = null;

      while (true) {
         int index = input.c(descriptor);
         switch (index) {
            case -1:
               input.B(descriptor);
               // A complete input gives Sealed the bitmask 7.
               return new Sealed(seen3, iv, ct, mac);
            case 0:
               iv = input.i(descriptor, 0);
               seen3 |= 1;
               break;
            case 1:
               ct = input.i(descriptor, 1);
               seen3 |= 2;
               break;
            case 2:
               mac = input.i(descriptor, 2);
               seen3 |= 4;
               break;
            default:
               ErrorLogger.reportUnknown(index);
               return null;
         }
      }
   }

   @Override
   public final void c(za.s_2 encoder, Object value) {
      Sealed sealed = (Sealed)value;
      va.d_2 desc = EasyPairingSealedSerializer.descriptor;
      za.s_2 out = encoder.a(desc);
      // All three fields are always written in index order 0, 1, 2, without the default checks the
      // other serializers make.
      out.u(desc, 0, sealed.iv);
      out.u(desc, 1, sealed.ct);
      out.u(desc, 2, sealed.mac);
      out.v(desc);
   }

   @Override
   public final va.d_2 d() {
      return descriptor;
   }

   static {
      EasyPairingSealedSerializer serializer = new EasyPairingSealedSerializer();
      INSTANCE = serializer;
      xa.s0_2 desc = new xa.s0_2("com.talnotia.media.zap.core.peer.EasyPairing.Sealed", serializer, 3);
      desc.k("iv", false);
      desc.k("ct", false);
      desc.k("mac", false);
      descriptor = desc;
   }
}
