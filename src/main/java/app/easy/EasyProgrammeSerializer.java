/*
 * Converts programme entries, a title with start and stop longs, to and from a structured format
 * through kotlinx.serialization. The static descriptor describes three required elements in index
 * order. deserialize reads them in whatever order the decoder gives, marks each one in a bitmask,
 * and lets the EasyProgramme mask constructor reject any record missing one. serialize writes all
 * three elements in index order every time, with no default skipping.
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

public final class EasyProgrammeSerializer implements GeneratedSerializer {
   public static final EasyProgrammeSerializer INSTANCE = new EasyProgrammeSerializer();
   private static final va.d_2 descriptor;

   static {
      // The count 3 must equal the number of index cases in deserialize and the number of entries
      // in childSerializers.
      xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.easy.EasyProgramme", INSTANCE, 3);
      classDescriptor.k("title", false);
      classDescriptor.k("start", false);
      classDescriptor.k("stop", false);
      descriptor = classDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = EasyProgrammeSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // Bit 1 marks title, 2 marks start and 4 marks stop. Example: an input with only title and
      // stop ends with seen 5, which fails the constructor's check against 7.
      int seen = 0;
      String title = null;
      long start = 0L;
      long stop = 0L;
      boolean reading = true;
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            // -1 ends the loop, because it is the decoder's signal that no elements remain.
            case -1:
               reading = false;
               break;
            case 0:
               title = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               start = input.decodeLongElement(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               stop = input.decodeLongElement(descriptor, 2);
               seen |= 4;
               break;
            // An index outside 0 to 2 fails the whole decode.
            default:
               throw new UnknownFieldException(index);
         }
      }
      input.endStructure(descriptor);
      return new EasyProgramme(seen, start, stop, title);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EasyProgramme programme = (EasyProgramme) value;
      va.d_2 descriptor = EasyProgrammeSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, programme.title);
      output.encodeLongElement(descriptor, 1, programme.start);
      output.encodeLongElement(descriptor, 2, programme.stop);
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
