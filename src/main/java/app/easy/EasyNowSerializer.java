/*
 * Reads and writes EasyNow records through kotlinx.serialization, using a static eleven-element
 * descriptor in which every element is optional. deserialize accepts elements in any order and
 * decodes each with the matching string, long, nullable or list serializer. It then hands a
 * presence bitmask to the EasyNow mask constructor, which fills the defaults. serialize omits any
 * element whose value equals its default unless the encoder asks for defaults. The list serializer
 * for today comes from EasyNow.$childSerializers, the same lazy slot EasyNow declares.
 */
package app.easy;

import java.util.List;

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
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class EasyNowSerializer implements GeneratedSerializer {
   public static final EasyNowSerializer INSTANCE = new EasyNowSerializer();
   private static final va.d_2 descriptor;

   static {
      // The count 11 must equal the number of index cases in deserialize and the length of the
      // childSerializers array, so changing one means changing all three.
      xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.easy.EasyNow", INSTANCE, 11);
      classDescriptor.k("item", true);
      classDescriptor.k("entry", true);
      classDescriptor.k("title", true);
      classDescriptor.k("subtitle", true);
      classDescriptor.k("image", true);
      classDescriptor.k("kind", true);
      classDescriptor.k("since", true);
      classDescriptor.k("positionMs", true);
      classDescriptor.k("durationMs", true);
      classDescriptor.k("updatedAt", true);
      classDescriptor.k("today", true);
      descriptor = classDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] lazySerializers = EasyNow.$childSerializers;
      Object[] serializers = new KSerializer[11];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // Indices 0, 1, 3, 4, 5 and 8 go through getNullable. These are the fields b reads with input.n
      // and whose constructor default is null.
      serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[2] = stringSerializer;
      serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
      serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
      LongSerializer longSerializer = LongSerializer.INSTANCE;
      serializers[6] = longSerializer;
      serializers[7] = longSerializer;
      serializers[8] = BuiltinSerializersKt.getNullable(longSerializer);
      serializers[9] = longSerializer;
      // getValue forces the lazy list serializer to be built if no earlier call has done so.
      serializers[10] = lazySerializers[10].getValue();
      return (KSerializer[]) serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      va.d_2 descriptor = EasyNowSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      Lazy[] lazySerializers = EasyNow.$childSerializers;
      // Locals start at null or 0. For an element that never appears, the constructor ignores the
      // value passed on, because its bit in seen stays clear.
      Long durationMs = null;
      String item = null;
      String entry = null;
      String title = null;
      String subtitle = null;
      String image = null;
      String kind = null;
      long since = 0L;
      long positionMs = 0L;
      long updatedAt = 0L;
      int seen = 0;
      boolean reading = true;
      List today = null;
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // The current value is passed in as the previous one. A repeated element sets the
               // same bit again, so seen records presence, not count.
               item = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, item);
               seen |= 1;
               break;
            case 1:
               entry = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, entry);
               seen |= 2;
               break;
            case 2:
               // title is decoded as a non-null string, unlike the other strings, which matches
               // its non-null default.
               title = input.decodeStringElement(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               subtitle = (String) input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, subtitle);
               seen |= 8;
               break;
            case 4:
               image = (String) input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, image);
               seen |= 16;
               break;
            case 5:
               kind = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, kind);
               seen |= 32;
               break;
            case 6:
               since = input.decodeLongElement(descriptor, 6);
               seen |= 64;
               break;
            case 7:
               positionMs = input.decodeLongElement(descriptor, 7);
               seen |= 128;
               break;
            case 8:
               // durationMs goes through the nullable long path. An explicit null in the input is
               // kept as null with bit 256 set, which is distinct from a decoded 0.
               durationMs = (Long) input.decodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, durationMs);
               seen |= 256;
               break;
            case 9:
               updatedAt = input.decodeLongElement(descriptor, 9);
               seen |= 512;
               break;
            case 10:
               // The list serializer is fetched from the shared lazy slot at index 10, the same
               // one childSerializers reports.
               today = (List) input.decodeSerializableElement(descriptor, 10, (KSerializer) lazySerializers[10].getValue(), today);
               seen |= 1024;
               break;
            default:
               // An index outside 0 to 10 fails the whole decode.
               throw new UnknownFieldException(index);
         }
      }
      input.endStructure(descriptor);
      // Example: an input with only positionMs and updatedAt gives seen 128 | 512 = 640. The
      // record keeps those two values, gets an empty title and has null optional strings.
      return new EasyNow(seen, item, entry, title, subtitle, image, kind, since, positionMs, durationMs, updatedAt, today);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EasyNow now = (EasyNow) value;
      va.d_2 descriptor = EasyNowSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      Lazy[] lazySerializers = EasyNow.$childSerializers;
      String item = now.item;
      String entry = now.entry;
      // Each element follows one rule: it is written when the encoder says defaults should be
      // encoded, or when its value differs from the constructor's default. Example: with an
      // encoder that skips defaults, a record whose only non-default value is positionMs 5000
      // produces a structure holding just element 7.
      if (output.shouldEncodeElementDefault(descriptor, 0) || item != null) {
         output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, item);
      }

      if (output.shouldEncodeElementDefault(descriptor, 1) || entry != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, entry);
      }

      // title's default is the empty string, so the test is an equality check rather than a null
      // check.
      if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(now.title, "")) {
         output.encodeStringElement(descriptor, 2, now.title);
      }

      if (output.shouldEncodeElementDefault(descriptor, 3) || now.subtitle != null) {
         output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, now.subtitle);
      }

      if (output.shouldEncodeElementDefault(descriptor, 4) || now.image != null) {
         output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, now.image);
      }

      if (output.shouldEncodeElementDefault(descriptor, 5) || now.kind != null) {
         output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, now.kind);
      }

      if (output.shouldEncodeElementDefault(descriptor, 6) || now.since != 0L) {
         output.encodeLongElement(descriptor, 6, now.since);
      }

      if (output.shouldEncodeElementDefault(descriptor, 7) || now.positionMs != 0L) {
         output.encodeLongElement(descriptor, 7, now.positionMs);
      }

      if (output.shouldEncodeElementDefault(descriptor, 8) || now.durationMs != null) {
         // A null durationMs is skipped under the rule above. An explicit 0 is written, because 0
         // is not this element's default.
         output.encodeNullableSerializableElement(descriptor, 8, LongSerializer.INSTANCE, now.durationMs);
      }

      if (output.shouldEncodeElementDefault(descriptor, 9) || now.updatedAt != 0L) {
         output.encodeLongElement(descriptor, 9, now.updatedAt);
      }

      // today is skipped when it equals EmptyList.INSTANCE under List equality, so an empty today
      // is not written unless the encoder asks for defaults.
      if (output.shouldEncodeElementDefault(descriptor, 10) || !Intrinsics.areEqual(now.today, EmptyList.INSTANCE)) {
         output.encodeSerializableElement(descriptor, 10, (KSerializer) lazySerializers[10].getValue(), now.today);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
