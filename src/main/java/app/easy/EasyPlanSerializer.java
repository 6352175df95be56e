/*
 * Reads and writes EasyPlan records through kotlinx.serialization, using a static eight-element
 * descriptor whose first six elements are required and whose last two are optional. deserialize
 * accepts elements in any order and sets one bit per element seen. It leaves the required-field
 * check and the defaults to the EasyPlan mask constructor. serialize always writes the six
 * required elements, and writes the two optional ones only when the encoder wants defaults or the
 * value differs from the default. The nested item uses EasyItemSerializer, and devices and results
 * use the lazy serializers shared through EasyPlan.$childSerializers.
 */
package app.easy;

import java.util.List;
import java.util.Map;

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
import kotlin.Lazy;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class EasyPlanSerializer implements GeneratedSerializer {
   public static final EasyPlanSerializer INSTANCE = new EasyPlanSerializer();
   private static final va.d_2 descriptor;

   static {
      // The count 8 must equal the number of index cases in deserialize and the length of the
      // childSerializers array.
      xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.easy.EasyPlan", INSTANCE, 8);
      classDescriptor.k("id", false);
      classDescriptor.k("item", false);
      classDescriptor.k("at", false);
      classDescriptor.k("durationMs", false);
      classDescriptor.k("devices", false);
      classDescriptor.k("from", false);
      classDescriptor.k("entry", true);
      classDescriptor.k("results", true);
      descriptor = classDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = EasyPlan.$childSerializers;
      Object[] serializers = new KSerializer[8];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Entries follow descriptor index order. Only entry at index 6 is wrapped with getNullable,
      // because it is the one element decoded through the nullable path.
      serializers[0] = stringSerializer;
      serializers[1] = EasyItemSerializer.INSTANCE;
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[2] = longSerializer;
      serializers[3] = longSerializer;
      // getValue forces the lazy devices serializer to be built on first use, and index 7 does the
      // same for results.
      serializers[4] = lazySerializers[4].getValue();
      serializers[5] = stringSerializer;
      serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[7] = lazySerializers[7].getValue();
      return (KSerializer[]) serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = EasyPlanSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = EasyPlan.$childSerializers;
      List devices = null;
      String id = null;
      EasyItem item = null;
      String from = null;
      long at = 0L;
      long durationMs = 0L;
      boolean reading = true;
      // The bits are 1 id, 2 item, 4 at, 8 durationMs, 16 devices, 32 from, 64 entry and 128
      // results. An input with all eight elements ends at 255, and one with only the six required
      // elements ends at 63.
      int seen = 0;
      String entry = null;
      Map results = null;
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               id = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               // The current item is passed in as the previous value. A repeated element sets the
               // same bit again, so seen records presence, not count.
               item = (EasyItem) input.decodeSerializableElement(descriptor, 1, EasyItemSerializer.INSTANCE, item);
               seen |= 2;
               break;
            case 2:
               at = input.decodeLongElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               durationMs = input.decodeLongElement(descriptor, 3);
               seen |= 8;
               break;
            case 4:
               // The slot 4 serializer decodes the devices list. It is the same object that
               // childSerializers and serialize use.
               devices = (List) input.decodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), devices);
               seen |= 16;
               break;
            case 5:
               from = input.decodeStringElement(descriptor, 5);
               seen |= 32;
               break;
            case 6:
               entry = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, entry);
               seen |= 64;
               break;
            case 7:
               results = (Map) input.decodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), results);
               seen |= 128;
               break;
            default:
               // An index outside 0 to 7 fails the whole decode.
               throw new UnknownFieldException(index);
         }
      }
      input.endStructure(descriptor);
      // Missing required elements are detected inside this constructor, after endStructure has
      // already run.
      return new EasyPlan(seen, id, item, at, durationMs, devices, from, entry, results);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EasyPlan plan = (EasyPlan) value;
      va.d_2 descriptor = EasyPlanSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = EasyPlan.$childSerializers;
      Map results = plan.results;
      String entry = plan.entry;
      // The six required elements are written with no default test, so every output carries them
      // even when the encoder skips defaults.
      output.encodeStringElement(descriptor, 0, plan.id);
      output.encodeSerializableElement(descriptor, 1, EasyItemSerializer.INSTANCE, plan.item);
      output.encodeLongElement(descriptor, 2, plan.at);
      output.encodeLongElement(descriptor, 3, plan.durationMs);
      output.encodeSerializableElement(descriptor, 4, (KSerializer) lazySerializers[4].getValue(), plan.devices);
      output.encodeStringElement(descriptor, 5, plan.from);
      // entry is written when defaults are requested or when it is non-null. Otherwise a null
      // entry is omitted and reads back as null through the mask constructor's default.
      if (output.shouldEncodeElementDefault(descriptor, 6) || entry != null) {
         output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, entry);
      }

      // results is skipped when it equals the empty map under Map equality, so an empty map is not
      // written unless the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 7) || !Intrinsics.areEqual(results, MapsKt.emptyMap())) {
         output.encodeSerializableElement(descriptor, 7, (KSerializer) lazySerializers[7].getValue(), results);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
