/*
 * Reads and writes a ContentRequest as a five-element structure: lang and version as strings, then
 * an optional unchanged flag, optional nullable texts map and optional missing count. Decoding
 * records which elements arrived in a bitmask passed to the ContentRequest constructor, and
 * encoding leaves out optional elements that hold their default value unless the encoder asks for
 * defaults.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.Map;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class PackSerializer implements GeneratedSerializer {
   public static final PackSerializer INSTANCE = new PackSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.ServerClient.Pack", INSTANCE, 5);
      // The second argument marks whether the element is optional, so only lang and version must
      // be present in the input.
      generated.addElement("lang", false);
      generated.addElement("version", false);
      generated.addElement("unchanged", true);
      generated.addElement("texts", true);
      generated.addElement("missing", true);
      descriptor = generated;
   }

   /**
    * The array order must match the element indices of the descriptor; texts is a nullable wrapper
    * around the serializer at index 3 of ContentRequest's lazy table.
    */
   public final KSerializer[] childSerializers() {
      KSerializer texts = BuiltinSerializersKt.getNullable((KSerializer)ContentRequest.$childSerializers[3].getValue());
      KSerializer[] serializers = new KSerializer[5];
      serializers[1] = serializers[0] = StringSerializer.INSTANCE;
      serializers[2] = BooleanSerializer.INSTANCE;
      serializers[3] = texts;
      serializers[4] = IntSerializer.INSTANCE;
      return serializers;
   }

   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = PackSerializer.descriptor;
      CompositeDecoder composite = decoder.beginStructure(descriptor);
      Lazy[] serializers = ContentRequest.$childSerializers;
      int seen = 0;
      boolean unchanged = false;
      int missing = 0;
      String lang = null;
      String version = null;
      Map texts = null;
      boolean reading = true;

      // Elements may arrive in any order; the loop ends when decodeElementIndex returns -1, and an
      // index outside 0 to 4 throws UnknownFieldException.
      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           throw new UnknownFieldException(index);
                        }

                        missing = composite.decodeIntElement(descriptor, 4);
                        // Bits 1, 2, 4, 8 and 16 mark elements 0 to 4 as read; for example input
                        // with only lang and version gives 3.
                        seen |= 16;
                     } else {
                        // The previous texts value is passed in, so the decoder can merge into it
                        // if the element appears more than once.
                        texts = (Map)composite.decodeNullableSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), texts);
                        seen |= 8;
                     }
                  } else {
                     unchanged = composite.decodeBooleanElement(descriptor, 2);
                     seen |= 4;
                  }
               } else {
                  version = composite.decodeStringElement(descriptor, 1);
                  seen |= 2;
               }
            } else {
               lang = composite.decodeStringElement(descriptor, 0);
               seen |= 1;
            }
         } else {
            reading = false;
         }
      }

      composite.endStructure(descriptor);
      return new ContentRequest(seen, lang, version, unchanged, texts, missing);
   }

   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   public final void serialize(Encoder encoder, Object value) {
      ContentRequest request = (ContentRequest)value;
      SerialDescriptor descriptor = PackSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      Lazy[] serializers = ContentRequest.$childSerializers;
      // lang is taken from the request's type, version from its query, unchanged from exact, texts
      // from extras and missing from limit.
      String lang = request.type;
      int missing = request.limit;
      Map texts = request.extras;
      boolean unchanged = request.exact;
      composite.encodeStringElement(descriptor, 0, lang);
      composite.encodeStringElement(descriptor, 1, request.query);
      // Example: with exact false, extras null and limit 0 only lang and version are written,
      // unless the encoder asks for defaults.
      if (composite.shouldEncodeElementDefault(descriptor, 2) || unchanged) {
         composite.encodeBooleanElement(descriptor, 2, unchanged);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 3) || texts != null) {
         composite.encodeNullableSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), texts);
      }

      if (composite.shouldEncodeElementDefault(descriptor, 4) || missing != 0) {
         composite.encodeIntElement(descriptor, 4, missing);
      }

      composite.endStructure(descriptor);
   }
}
