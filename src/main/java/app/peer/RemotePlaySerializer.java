package app.peer;

import app.dispatch.ErrorLogger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indexes 0 to 8 must match the desc.k order in the static block, the entries of a() and the bit
 * positions passed to RemotePlay.
 */
public final class RemotePlaySerializer implements xa.z_2 {
   public static final RemotePlaySerializer INSTANCE;
   private static final va.d_2 descriptor;

   @Override
   public final ta.a_2[] a() {
      xa.c1_2 string = xa.c1_2.a;
      // The four entries wrapped in y5.d_2.w are the fields decoded through input.n that may stay
      // null.
      return new ta.a_2[]{
         string,
         string,
         string,
         y5.d_2.w(string),
         string,
         y5.d_2.w(string),
         y5.d_2.w(string),
         y5.d_2.w(string),
         xa.l0_2.a
      };
   }

   @Override
   public final Object b(wa.b_2 decoder) {
      va.d_2 descriptor = RemotePlaySerializer.descriptor;
      wa.a_2 input = decoder.h(descriptor);
      // Bit n records that index n was read. A payload with only kind and url gives seen3 = 0x11.
      int seen3 = 0;
      String kind = null;
      String key = null;
      String title = null;
      String subtitle = null;
      String url = null;
      String userAgent = null;
      String referrer = null;
      String subtitleUrl = null;
      long startMs = 0L;

      while (true) {
         int index = input.c(descriptor);
         switch (index) {
            case -1:
               input.B(descriptor);
               return new RemotePlay(seen3, kind, key, title, subtitle, url, userAgent, referrer, subtitleUrl, startMs);
            case 0:
               kind = input.i(descriptor, 0);
               seen3 |= 1;
               break;
            case 1:
               key = input.i(descriptor, 1);
               seen3 |= 2;
               break;
            case 2:
               title = input.i(descriptor, 2);
               seen3 |= 4;
               break;
            case 3:
               subtitle = (String)input.n(descriptor, 3, xa.c1_2.a, subtitle);
               seen3 |= 8;
               break;
            case 4:
               url = input.i(descriptor, 4);
               seen3 |= 16;
               break;
            case 5:
               userAgent = (String)input.n(descriptor, 5, xa.c1_2.a, userAgent);
               seen3 |= 32;
               break;
            case 6:
               referrer = (String)input.n(descriptor, 6, xa.c1_2.a, referrer);
               seen3 |= 64;
               break;
            case 7:
               subtitleUrl = (String)input.n(descriptor, 7, xa.c1_2.a, subtitleUrl);
               seen3 |= 128;
               break;
            case 8:
               startMs = input.a(descriptor, 8);
               seen3 |= 256;
               break;
            default:
               // An index outside 0..8 is reported, and decoding then returns null instead of a
               // RemotePlay.
               ErrorLogger.reportUnknown(index);
               return null;
         }
      }
   }

   @Override
   public final void c(za.s_2 encoder, Object value) {
      RemotePlay play = (RemotePlay)value;
      va.d_2 desc = RemotePlaySerializer.descriptor;
      za.s_2 out = encoder.a(desc);
      // A field is written only when out.w(desc) is true or the value differs from its default.
      // For kind that default is "vod", not "".
      if (out.w(desc) || !Intrinsics.areEqual(play.kind, "vod")) {
         out.u(desc, 0, play.kind);
      }

      if (out.w(desc) || !Intrinsics.areEqual(play.key, "")) {
         out.u(desc, 1, play.key);
      }

      if (out.w(desc) || !Intrinsics.areEqual(play.title, "")) {
         out.u(desc, 2, play.title);
      }

      if (out.w(desc) || play.subtitle != null) {
         out.p(desc, 3, xa.c1_2.a, play.subtitle);
      }

      if (out.w(desc) || !Intrinsics.areEqual(play.url, "")) {
         out.u(desc, 4, play.url);
      }

      if (out.w(desc) || play.userAgent != null) {
         out.p(desc, 5, xa.c1_2.a, play.userAgent);
      }

      if (out.w(desc) || play.referrer != null) {
         out.p(desc, 6, xa.c1_2.a, play.referrer);
      }

      if (out.w(desc) || play.subtitleUrl != null) {
         out.p(desc, 7, xa.c1_2.a, play.subtitleUrl);
      }

      // A startMs of 0 is left out unless out.w(desc) is true.
      if (out.w(desc) || play.startMs != 0L) {
         out.n(desc, 8, play.startMs);
      }

      out.v(desc);
   }

   @Override
   public final va.d_2 d() {
      return descriptor;
   }

   static {
      RemotePlaySerializer serializer = new RemotePlaySerializer();
      INSTANCE = serializer;
      xa.s0_2 desc = new xa.s0_2("com.talnotia.media.zap.core.peer.RemotePlay", serializer, 9);
      desc.k("kind", true);
      desc.k("key", true);
      desc.k("title", true);
      desc.k("subtitle", true);
      desc.k("url", true);
      desc.k("userAgent", true);
      desc.k("referrer", true);
      desc.k("subtitleUrl", true);
      desc.k("startMs", true);
      descriptor = desc;
   }
}
