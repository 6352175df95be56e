package app.peer;

import app.dispatch.ErrorLogger;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indexes 0 to 9 follow the desc.k order, and index 9 (links) takes its serializer from
 * PeerPass.serializers.
 */
public final class PeerPassSerializer implements xa.z_2 {
   public static final PeerPassSerializer INSTANCE;
   private static final va.d_2 descriptor;

   @Override
   public final ta.a_2[] a() {
      // Index 9 is the only entry taken from PeerPass.serializers. getValue creates it on first
      // use.
      Lazy[] serializers = PeerPass.serializers;
      xa.c1_2 string = xa.c1_2.a;
      xa.l0_2 number = xa.l0_2.a;
      return new ta.a_2[]{
         string,
         string,
         string,
         string,
         string,
         string,
         number,
         number,
         string,
         (ta.a_2)serializers[9].getValue()
      };
   }

   @Override
   public final Object b(wa.b_2 decoder) {
      va.d_2 descriptor = PeerPassSerializer.descriptor;
      wa.a_2 input = decoder.h(descriptor);
      Lazy[] serializers = PeerPass.serializers;
      // Bit n marks index n as read. A payload carrying t, iat and exp gives seen3 = 0xC1.
      int seen3 = 0;
      String t = null;
      String reg = null;
      String box = null;
      String install = null;
      String module = null;
      String license = null;
      long iat = 0L;
      long exp = 0L;
      String key = null;
      List links = null;

      while (true) {
         int index = input.c(descriptor);
         switch (index) {
            case -1:
               input.B(descriptor);
               return new PeerPass(seen3, t, reg, box, install, module, license, iat, exp, key, links);
            case 0:
               t = input.i(descriptor, 0);
               seen3 |= 1;
               break;
            case 1:
               reg = input.i(descriptor, 1);
               seen3 |= 2;
               break;
            case 2:
               box = input.i(descriptor, 2);
               seen3 |= 4;
               break;
            case 3:
               install = input.i(descriptor, 3);
               seen3 |= 8;
               break;
            case 4:
               module = input.i(descriptor, 4);
               seen3 |= 16;
               break;
            case 5:
               license = input.i(descriptor, 5);
               seen3 |= 32;
               break;
            case 6:
               iat = input.a(descriptor, 6);
               seen3 |= 64;
               break;
            case 7:
               exp = input.a(descriptor, 7);
               seen3 |= 128;
               break;
            case 8:
               key = input.i(descriptor, 8);
               seen3 |= 256;
               break;
            case 9:
               links = (List)input.x(descriptor, 9, (ta.a_2)serializers[9].getValue(), links);
               seen3 |= 512;
               break;
            default:
               // An unknown index is reported, and the result is null rather than a partial
               // PeerPass.
               ErrorLogger.reportUnknown(index);
               return null;
         }
      }
   }

   @Override
   public final void c(za.s_2 encoder, Object value) {
      PeerPass pass = (PeerPass)value;
      va.d_2 desc = PeerPassSerializer.descriptor;
      za.s_2 out = encoder.a(desc);
      Lazy[] serializers = PeerPass.serializers;
      if (out.w(desc) || !Intrinsics.areEqual(pass.t, "")) {
         out.u(desc, 0, pass.t);
      }

      if (out.w(desc) || !Intrinsics.areEqual(pass.reg, "")) {
         out.u(desc, 1, pass.reg);
      }

      if (out.w(desc) || !Intrinsics.areEqual(pass.box, "")) {
         out.u(desc, 2, pass.box);
      }

      if (out.w(desc) || !Intrinsics.areEqual(pass.install, "")) {
         out.u(desc, 3, pass.install);
      }

      if (out.w(desc) || !Intrinsics.areEqual(pass.module, "")) {
         out.u(desc, 4, pass.module);
      }

      if (out.w(desc) || !Intrinsics.areEqual(pass.license, "")) {
         out.u(desc, 5, pass.license);
      }

      // iat and exp are skipped when 0, and the string fields are skipped when "".
      if (out.w(desc) || pass.iat != 0L) {
         out.n(desc, 6, pass.iat);
      }

      if (out.w(desc) || pass.exp != 0L) {
         out.n(desc, 7, pass.exp);
      }

      if (out.w(desc) || !Intrinsics.areEqual(pass.key, "")) {
         out.u(desc, 8, pass.key);
      }

      // The comparison is by content, so any empty links list is omitted, not only the shared
      // empty instance.
      if (out.w(desc) || !Intrinsics.areEqual(pass.links, CollectionsKt.emptyList())) {
         out.q(desc, 9, (ta.a_2)serializers[9].getValue(), pass.links);
      }

      out.v(desc);
   }

   @Override
   public final va.d_2 d() {
      return descriptor;
   }

   static {
      PeerPassSerializer serializer = new PeerPassSerializer();
      INSTANCE = serializer;
      xa.s0_2 desc = new xa.s0_2("com.talnotia.media.zap.core.peer.PeerPass", serializer, 10);
      desc.k("t", true);
      desc.k("reg", true);
      desc.k("box", true);
      desc.k("install", true);
      desc.k("module", true);
      desc.k("license", true);
      desc.k("iat", true);
      desc.k("exp", true);
      desc.k("key", true);
      desc.k("links", true);
      descriptor = desc;
   }
}
