package app.media2;

import app.dispatch.ErrorLogger;
import app.i18n.CommonUtilsKt;
import java.util.Map;
import p6.Lazy;
import ta.KSerializer;
import va.SerialDescriptor;
import wa.CompositeDecoder;
import wa.Decoder;
import xa.BooleanSerializer;
import xa.GeneratedSerializer;
import xa.IntSerializer;
import xa.PluginGeneratedSerialDescriptor;
import xa.StringSerializer;

public final class PackSerializer implements GeneratedSerializer {
   public static final PackSerializer INSTANCE = new PackSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // Elements take indices 0 to 4 in this order. Only lang and version are non-optional.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.ServerClient.Pack", INSTANCE, 5);
      generated.addElement("lang", false);
      generated.addElement("version", false);
      generated.addElement("unchanged", true);
      generated.addElement("texts", true);
      generated.addElement("missing", true);
      descriptor = generated;
   }

   /**
    * Positions must match the element indices above. The texts serializer is taken from
    * typeSerializers[3] and passed through wrapIfNotNullable.
    */
   public final KSerializer[] childSerializers() {
      KSerializer texts = CommonUtilsKt.wrapIfNotNullable((KSerializer)ContentRequest.typeSerializers[3].getValue());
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
      Lazy[] serializers = ContentRequest.typeSerializers;
      // Each decoded index sets one bit (1, 2, 4, 8, 16). The mask goes to ContentRequest together
      // with the values.
      int seen = 0;
      boolean unchanged = false;
      int missing = 0;
      String lang = null;
      String version = null;
      Map texts = null;
      boolean reading = true;

      while(reading) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     if (index != 3) {
                        if (index != 4) {
                           // An unknown index is logged and null is returned instead of throwing.
                           // endStructure is then never reached.
                           ErrorLogger.unknownField(index);
                           return null;
                        }

                        missing = composite.decodeIntElement(descriptor, 4);
                        seen |= 16;
                     } else {
                        // The earlier texts value is passed along, so a repeated texts element is
                        // decoded with it as the previous value.
                        texts = (Map)composite.decodeSerializableElement(descriptor, 3, (KSerializer)serializers[3].getValue(), texts);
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

   /**
    * lang and version are always written. The other fields are written when they differ from
    * false, null or 0, or when composite.w returns true.
    */
   public final void c(za.s_2 encoder, Object value) {
      ContentRequest request = (ContentRequest)value;
      SerialDescriptor descriptor = PackSerializer.descriptor;
      za.s_2 composite = encoder.a(descriptor);
      Lazy[] serializers = ContentRequest.typeSerializers;
      String lang = request.lang;
      int missing = request.missing;
      Map texts = request.texts;
      boolean unchanged = request.unchanged;
      composite.u(descriptor, 0, lang);
      composite.u(descriptor, 1, request.version);
      if (composite.w(descriptor) || unchanged) {
         composite.c(descriptor, 2, unchanged);
      }

      if (composite.w(descriptor) || texts != null) {
         composite.p(descriptor, 3, (KSerializer)serializers[3].getValue(), texts);
      }

      if (composite.w(descriptor) || missing != 0) {
         composite.l(4, missing, descriptor);
      }

      composite.v(descriptor);
   }
}
