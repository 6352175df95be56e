/*
 * Encodes and decodes EasyStream for kotlinx.serialization through one shared instance and a
 * static descriptor built once in the class initializer. deserialize loops over the element
 * indexes the decoder reports, records in a bit mask which fields arrived, and passes that mask to
 * the EasyStream constructor. serialize always writes url, and writes userAgent and referrer only
 * when they are non-null or when the encoder asks for defaults. childSerializers returns the
 * element serializers in descriptor order.
 */
package app.easy;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Reads and writes EasyStream. Descriptor index 0 is url (required), 1 is userAgent and 2 is
 * referrer (both optional, null by default).
 */
public final class EasyStreamSerializer implements GeneratedSerializer {
   public static final EasyStreamSerializer INSTANCE = new EasyStreamSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The element count 3 must match the three elements added below. The element names are what
      // formats such as JSON use as keys.
      PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.easy.EasyStream", INSTANCE, 3);
      classDescriptor.addElement("url", false);
      classDescriptor.addElement("userAgent", true);
      classDescriptor.addElement("referrer", true);
      descriptor = classDescriptor;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = EasyStreamSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // seen is a bit mask of the decoded fields, with 1 for url, 2 for userAgent and 4 for
      // referrer. For example, reading only url and referrer gives 1|4 = 5. The mask is passed to
      // the EasyStream constructor together with the values.
      int seen = 0;
      String url = null;
      String userAgent = null;
      String referrer = null;
      boolean reading = true;
      while (reading) {
         // Elements may arrive in any order or not at all. Any field that is never reported keeps
         // its starting value of null.
         int index = input.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               url = input.decodeStringElement(descriptor, 0);
               seen |= 1;
               break;
            case 1:
               userAgent = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, userAgent);
               seen |= 2;
               break;
            case 2:
               referrer = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, referrer);
               seen |= 4;
               break;
            default:
               throw new UnknownFieldException(index);
         }
      }
      // endStructure must come after the loop, so that the decoder finishes the object before the
      // EasyStream is built.
      input.endStructure(descriptor);
      return new EasyStream(seen, url, userAgent, referrer);
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      EasyStream stream = (EasyStream) value;
      SerialDescriptor descriptor = EasyStreamSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, stream.url);
      // A null optional field is left out unless defaults are to be written.
      if (output.shouldEncodeElementDefault(descriptor, 1) || stream.userAgent != null) {
         output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, stream.userAgent);
      }
      if (output.shouldEncodeElementDefault(descriptor, 2) || stream.referrer != null) {
         output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, stream.referrer);
      }
      output.endStructure(descriptor);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
