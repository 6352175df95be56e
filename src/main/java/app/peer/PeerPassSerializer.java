/*
 * Converts CachedTicket values to and from a ten-element structure whose elements are all
 * optional. deserialize gathers elements in any order, records each present index in a bitmask and
 * hands the values plus the mask to the CachedTicket constructor. serialize writes an element only
 * when it differs from its default or when the encoder asks for defaults. Element 9 is a list
 * whose serializer comes from CachedTicket's shared lazy array, fetched the same way in
 * childSerializers, deserialize and serialize so that all three agree.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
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

public final class PeerPassSerializer implements GeneratedSerializer {
   public static final PeerPassSerializer INSTANCE;
   private static final va.d_2 descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      // The order here must match the element indices: six strings, two longs at 6 and 7, a string
      // at 8 and the list at 9.
      Lazy[] serializers = CachedTicket.serializers;
      StringSerializer string = StringSerializer.INSTANCE;
      LongSerializer number = LongSerializer.INSTANCE;
      return new KSerializer[]{
         string,
         string,
         string,
         string,
         string,
         string,
         number,
         number,
         string,
         (KSerializer)serializers[9].getValue()
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = PeerPassSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] serializers = CachedTicket.serializers;
      // Index i sets bit 1 << i; for example, input with only t and exp gives 1 | 128 = 129, and
      // the other eight locals stay at their null or 0 starting values.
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
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               input.endStructure(descriptor);
               // End of input builds the ticket from whatever was read, so absent elements arrive
               // as their starting values together with a clear bit.
               return new CachedTicket(seen3, t, reg, box, install, module, license, iat, exp, key, links);
            case 0:
               t = input.decodeStringElement(descriptor, 0);
               seen3 |= 1;
               break;
            case 1:
               reg = input.decodeStringElement(descriptor, 1);
               seen3 |= 2;
               break;
            case 2:
               box = input.decodeStringElement(descriptor, 2);
               seen3 |= 4;
               break;
            case 3:
               install = input.decodeStringElement(descriptor, 3);
               seen3 |= 8;
               break;
            case 4:
               module = input.decodeStringElement(descriptor, 4);
               seen3 |= 16;
               break;
            case 5:
               license = input.decodeStringElement(descriptor, 5);
               seen3 |= 32;
               break;
            case 6:
               iat = input.decodeLongElement(descriptor, 6);
               seen3 |= 64;
               break;
            case 7:
               exp = input.decodeLongElement(descriptor, 7);
               seen3 |= 128;
               break;
            case 8:
               key = input.decodeStringElement(descriptor, 8);
               seen3 |= 256;
               break;
            case 9:
               // The current list is passed as the previous value, so a repeated links element is
               // handed to the decoder together with what was already read.
               links = (List)input.decodeSerializableElement(descriptor, 9, (KSerializer)serializers[9].getValue(), links);
               seen3 |= 512;
               break;
            default:
               // Indices beyond 9 abort decoding instead of being skipped.
               throw new UnknownFieldException(index);
         }
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      CachedTicket pass = (CachedTicket)value;
      va.d_2 desc = PeerPassSerializer.descriptor;
      CompositeEncoder out = encoder.beginStructure(desc);
      Lazy[] serializers = CachedTicket.serializers;
      // shouldEncodeElementDefault lets the encoder force defaults out; otherwise an empty string
      // is omitted, so a ticket with kind "" writes no element 0 and reads back with bit 1 unset.
      if (out.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(pass.kind, "")) {
         out.encodeStringElement(desc, 0, pass.kind);
      }

      if (out.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(pass.host, "")) {
         out.encodeStringElement(desc, 1, pass.host);
      }

      if (out.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(pass.token, "")) {
         out.encodeStringElement(desc, 2, pass.token);
      }

      if (out.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(pass.name, "")) {
         out.encodeStringElement(desc, 3, pass.name);
      }

      if (out.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(pass.model, "")) {
         out.encodeStringElement(desc, 4, pass.model);
      }

      if (out.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(pass.box, "")) {
         out.encodeStringElement(desc, 5, pass.box);
      }

      // The long elements use 0 as their default, so a lastUsedMs of 0 is left out unless the
      // encoder forces defaults.
      if (out.shouldEncodeElementDefault(desc, 6) || pass.lastUsedMs != 0L) {
         out.encodeLongElement(desc, 6, pass.lastUsedMs);
      }

      if (out.shouldEncodeElementDefault(desc, 7) || pass.issuedMs != 0L) {
         out.encodeLongElement(desc, 7, pass.issuedMs);
      }

      if (out.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(pass.signature, "")) {
         out.encodeStringElement(desc, 8, pass.signature);
      }

      // The check uses list equality against an empty list, so any empty allowedPaths list is
      // omitted, not only the shared empty instance.
      if (out.shouldEncodeElementDefault(desc, 9) || !Intrinsics.areEqual(pass.allowedPaths, CollectionsKt.emptyList())) {
         out.encodeSerializableElement(desc, 9, (KSerializer)serializers[9].getValue(), pass.allowedPaths);
      }

      out.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   static {
      PeerPassSerializer serializer = new PeerPassSerializer();
      INSTANCE = serializer;
      // The descriptor counts 10 elements, which are indices 0 to 9 as used above.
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
