/*
 * Converts a three-string sealed record to and from a structured format with
 * kotlinx.serialization, through one shared instance. deserialize reads elements in whatever order
 * the decoder reports them, collects them into locals with a presence bitmask and builds a Session
 * once the decoder signals the end. serialize writes the three Session strings back out as
 * elements 0, 1 and 2. Both methods and getDescriptor share the descriptor built in the static
 * block, so the indices used here must keep the same meaning in each.
 */
package app.peer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class EasyPairingSealedSerializer implements GeneratedSerializer {
   public static final EasyPairingSealedSerializer INSTANCE;
   private static final va.d_2 descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer string = StringSerializer.INSTANCE;
      return new KSerializer[]{
         string,
         string,
         string
      };
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = EasyPairingSealedSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int seen3 = 0;
      String iv = null;
      String ct = null;
      String mac = null;

      while (true) {
         // Index -1 means the decoder has no more elements, and indices 0 to 2 each set their own
         // bit, so a record with iv and mac but no ct gives seen3 = 1 | 4 = 5.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               input.endStructure(descriptor);
               return new Session(seen3, iv, ct, mac);
            case 0:
               iv = input.decodeStringElement(descriptor, 0);
               seen3 |= 1;
               break;
            case 1:
               ct = input.decodeStringElement(descriptor, 1);
               seen3 |= 2;
               break;
            case 2:
               mac = input.decodeStringElement(descriptor, 2);
               seen3 |= 4;
               break;
            default:
               // Any index outside 0 to 2 aborts decoding instead of being skipped.
               throw new UnknownFieldException(index);
         }
      }
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Session sealed = (Session)value;
      va.d_2 desc = EasyPairingSealedSerializer.descriptor;
      CompositeEncoder out = encoder.beginStructure(desc);
      out.encodeStringElement(desc, 0, sealed.token);
      out.encodeStringElement(desc, 1, sealed.deviceId);
      out.encodeStringElement(desc, 2, sealed.secret);
      out.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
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
