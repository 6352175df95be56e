/*
 * Converts EasyCommand to and from a structured encoding through the kotlinx.serialization element
 * protocol. A static descriptor fixes six elements in order. Each element's index is shared by
 * childSerializers, deserialize, serialize and the bit (1 << index) in the seen mask passed to the
 * EasyCommand decode constructor. Decoding accepts elements in whatever order the decoder reports
 * them and leaves the required-field check to that constructor. Encoding always writes the four
 * required elements, and writes item and entry only when they are non-null or the format asks for
 * defaults.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class EasyCommandSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so it is already set when the descriptor is built with it.
    */
   public static final EasyCommandSerializer INSTANCE = new EasyCommandSerializer();
   private static final va.d_2 descriptor;

   static {
      xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.easy.EasyCommand", INSTANCE, 6);
      classDescriptor.k("id", false);
      classDescriptor.k("op", false);
      classDescriptor.k("at", false);
      classDescriptor.k("from", false);
      classDescriptor.k("item", true);
      classDescriptor.k("entry", true);
      descriptor = classDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer itemSerializer = BuiltinSerializersKt.getNullable(EasyItemSerializer.INSTANCE);
      KSerializer entrySerializer = BuiltinSerializersKt.getNullable(stringSerializer);
      // The order matches the element indices. Only item and entry are wrapped by getNullable.
      return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer, itemSerializer, entrySerializer};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = EasyCommandSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // One bit per decoded element, bit (1 << index). The EasyCommand constructor later checks
      // that bits 1, 2, 4 and 8 are all set.
      int seen = 0;
      String id = null;
      String op = null;
      String from = null;
      EasyItem item = null;
      String entry = null;
      // The 0 is only a local start value: if element 2 never arrives, its bit stays clear and
      // construction fails, so this 0 is never stored.
      long at = 0L;
      boolean reading = true;
      while(reading) {
         // -1 is the library's end-of-structure marker, indices 0 to 5 follow the descriptor
         // order, and any other index is rejected by the default branch.
         int index = input.decodeElementIndex(descriptor);
         switch(index) {
         case -1:
            reading = false;
            continue;
         case 0:
            id = input.decodeStringElement(descriptor, 0);
            seen |= 1;
            continue;
         case 1:
            op = input.decodeStringElement(descriptor, 1);
            seen |= 2;
            continue;
         case 2:
            at = input.decodeLongElement(descriptor, 2);
            seen |= 4;
            continue;
         case 3:
            from = input.decodeStringElement(descriptor, 3);
            seen |= 8;
            continue;
         case 4:
            // The earlier value is passed along in case the element repeats. The bit is set even
            // when the decoded value is null, so an explicit null still counts as present.
            item = (EasyItem)input.decodeNullableSerializableElement(descriptor, 4, EasyItemSerializer.INSTANCE, item);
            seen |= 16;
            continue;
         case 5:
            entry = (String)input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, entry);
            seen |= 32;
            continue;
         default:
            throw new UnknownFieldException(index);
         }
      }

      input.endStructure(descriptor);
      // For example, input carrying only id, op, at and from gives seen = 1|2|4|8 = 15, which
      // passes the check, and item and entry stay null.
      return new EasyCommand(seen, id, op, at, from, item, entry);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EasyCommand command = (EasyCommand)value;
      va.d_2 desc = EasyCommandSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      String id = command.id;
      String entry = command.entry;
      EasyItem item = command.item;
      output.encodeStringElement(desc, 0, id);
      output.encodeStringElement(desc, 1, command.op);
      output.encodeLongElement(desc, 2, command.at);
      output.encodeStringElement(desc, 3, command.from);
      // A null item is skipped unless the format wants defaults written. This still round-trips,
      // because a missing item decodes to null.
      if(output.shouldEncodeElementDefault(desc, 4) || item != null) {
         output.encodeNullableSerializableElement(desc, 4, EasyItemSerializer.INSTANCE, item);
      }

      if(output.shouldEncodeElementDefault(desc, 5) || entry != null) {
         output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, entry);
      }

      // Must close the structure opened by beginStructure after the last element.
      output.endStructure(desc);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
