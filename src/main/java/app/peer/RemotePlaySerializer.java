/*
 * Converts RemotePlay values to and from a nine-element structure in which every element is
 * optional. deserialize gathers elements in any order, tracks in a bitmask which indices appeared
 * and passes the values plus the mask to the RemotePlay constructor. serialize omits each element
 * that equals its default unless the encoder asks for defaults. The descriptor from the static
 * block is shared by all three methods, so indices 0 to 8 must keep the same meaning in each.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RemotePlaySerializer implements GeneratedSerializer {
   public static final RemotePlaySerializer INSTANCE;
   private static final va.d_2 descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      // The four entries wrapped in getNullable are the fields decoded through input.n that may stay
      // null.
      return new KSerializer[]{
         string,
         string,
         string,
         BuiltinSerializersKt.getNullable(string),
         string,
         BuiltinSerializersKt.getNullable(string),
         BuiltinSerializersKt.getNullable(string),
         BuiltinSerializersKt.getNullable(string),
         LongSerializer.INSTANCE
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = RemotePlaySerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Index i sets bit 1 << i, so input carrying only kind and url gives seen3 = 1 | 16 = 17,
      // and the remaining locals stay null or 0.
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
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               input.endStructure(descriptor);
               // End of input builds the RemotePlay from whatever was read, together with the
               // bitmask of indices seen.
               return new RemotePlay(seen3, kind, key, title, subtitle, url, userAgent, referrer, subtitleUrl, startMs);
            case 0:
               kind = input.decodeStringElement(descriptor, 0);
               seen3 |= 1;
               break;
            case 1:
               key = input.decodeStringElement(descriptor, 1);
               seen3 |= 2;
               break;
            case 2:
               title = input.decodeStringElement(descriptor, 2);
               seen3 |= 4;
               break;
            case 3:
               // The nullable read receives the current subtitle as its previous value and can
               // return null, which still sets bit 8, so an explicit null is told apart from an
               // absent element.
               subtitle = (String)input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
               seen3 |= 8;
               break;
            case 4:
               url = input.decodeStringElement(descriptor, 4);
               seen3 |= 16;
               break;
            case 5:
               userAgent = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, userAgent);
               seen3 |= 32;
               break;
            case 6:
               referrer = (String)input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, referrer);
               seen3 |= 64;
               break;
            case 7:
               subtitleUrl = (String)input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, subtitleUrl);
               seen3 |= 128;
               break;
            case 8:
               // startMs is a primitive long, so an absent element leaves the local at 0.
               startMs = input.decodeLongElement(descriptor, 8);
               seen3 |= 256;
               break;
            default:
               // Indices beyond 8 abort decoding instead of being skipped.
               throw new UnknownFieldException(index);
         }
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RemotePlay play = (RemotePlay)value;
      va.d_2 desc = RemotePlaySerializer.descriptor;
      CompositeEncoder out = encoder.beginStructure(desc);
      // kind is the only element whose default is not empty or null: a play whose kind is "vod"
      // writes no element 0, while a kind of "" is written.
      if (out.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(play.kind, "vod")) {
         out.encodeStringElement(desc, 0, play.kind);
      }

      if (out.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(play.key, "")) {
         out.encodeStringElement(desc, 1, play.key);
      }

      if (out.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(play.title, "")) {
         out.encodeStringElement(desc, 2, play.title);
      }

      // Nullable elements use null as their default, so a null subtitle is left out, and when
      // defaults are forced it is written as an explicit null.
      if (out.shouldEncodeElementDefault(desc, 3) || play.subtitle != null) {
         out.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, play.subtitle);
      }

      if (out.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(play.url, "")) {
         out.encodeStringElement(desc, 4, play.url);
      }

      if (out.shouldEncodeElementDefault(desc, 5) || play.userAgent != null) {
         out.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, play.userAgent);
      }

      if (out.shouldEncodeElementDefault(desc, 6) || play.referrer != null) {
         out.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, play.referrer);
      }

      if (out.shouldEncodeElementDefault(desc, 7) || play.subtitleUrl != null) {
         out.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, play.subtitleUrl);
      }

      // A startMs of 0 is omitted, so a play set to start at 0 and one that never had startMs
      // encode the same way.
      if (out.shouldEncodeElementDefault(desc, 8) || play.startMs != 0L) {
         out.encodeLongElement(desc, 8, play.startMs);
      }

      out.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      RemotePlaySerializer serializer = new RemotePlaySerializer();
      INSTANCE = serializer;
      // The descriptor counts 9 elements, which match indices 0 to 8 above.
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
