/*
 * Converts log records, a title plus from and to longs, to and from a structured format through
 * kotlinx.serialization. A descriptor built once in the static block describes the three required
 * elements in index order. deserialize reads elements in whatever order the decoder reports them,
 * records each one in a bitmask, and passes the mask to the EasyLog constructor, which rejects a
 * record missing any field. serialize writes all three elements in index order every time, with no
 * default skipping.
 */
package app.easy;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class EasyLogSerializer implements GeneratedSerializer {
   public static final EasyLogSerializer INSTANCE = new EasyLogSerializer();
   private static final va.d_2 descriptor;

   static {
      // The third argument, 3, is the element count and must equal the number of index cases in
      // deserialize and the length of the childSerializers array.
      xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.easy.EasyLog", INSTANCE, 3);
      classDescriptor.k("title", false);
      classDescriptor.k("from", false);
      classDescriptor.k("to", false);
      descriptor = classDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Order matches the descriptor indices: title at 0, from at 1, to at 2.
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = EasyLogSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // seen gets bit 1 for title, 2 for from and 4 for to, so a complete record ends with seen
      // equal to 7.
      int seen = 0;
      String title = null;
      long from = 0L;
      long to = 0L;
      boolean reading = true;
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 is the decoder's end-of-structure signal and ends the loop.
            case -1:
               reading = false;
               break;
            case 0:
               title = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               from = input.decodeLongElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               to = input.decodeLongElement(descriptor, 2);
               seen |= 4;
               break;
            // An index outside 0 to 2 fails the whole decode instead of being skipped.
            default:
               throw new UnknownFieldException(index);
         }
      }
      input.endStructure(descriptor);
      return new EasyLog(seen, from, to, title);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EasyLog log = (EasyLog) value;
      va.d_2 descriptor = EasyLogSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, log.title);
      output.encodeLongElement(descriptor, 1, log.from);
      output.encodeLongElement(descriptor, 2, log.to);
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
