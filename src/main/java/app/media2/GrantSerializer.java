/*
 * Reads and writes ProgrammeRecord values as a ten-element structure with kotlinx.serialization.
 * The static descriptor fixes each element's name, index and optional flag. childSerializers,
 * deserialize and serialize all address elements by those same indices, so the three must change
 * together. Decoding accepts elements in any order and records which ones arrived in a bitmask
 * that goes to the ProgrammeRecord constructor. Encoding always writes the required elements and
 * writes the four nullable ones only when needed.
 */
package app.media2;

import kotlinx.serialization.UnknownFieldException;
import app.i18n.CommonUtilsKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class GrantSerializer implements GeneratedSerializer {
    public static final GrantSerializer INSTANCE = new GrantSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Ten elements are declared; indices 3, 4, 8 and 9 are marked optional (true), and the
        // rest are required.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.LicenseCheck.Grant", INSTANCE, 10);
        generatedClassDescriptor.addElement("box", false);
        generatedClassDescriptor.addElement("app", false);
        generatedClassDescriptor.addElement("state", false);
        generatedClassDescriptor.addElement("kind", true);
        generatedClassDescriptor.addElement("expires", true);
        generatedClassDescriptor.addElement("trialEnds", false);
        generatedClassDescriptor.addElement("until", false);
        generatedClassDescriptor.addElement("issued", false);
        generatedClassDescriptor.addElement("contact", true);
        generatedClassDescriptor.addElement("code", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer wrapIfNotNullable = CommonUtilsKt.wrapIfNotNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order must match the descriptor indices: three strings, a wrapped string (3), a
        // wrapped long (4), three longs (5 to 7) and two wrapped strings (8, 9). The wrapped ones
        // are the same indices that deserialize decodes as nullable.
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, wrapIfNotNullable, CommonUtilsKt.wrapIfNotNullable(longSerializer), longSerializer, longSerializer, longSerializer, CommonUtilsKt.wrapIfNotNullable(stringSerializer), CommonUtilsKt.wrapIfNotNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        Long l = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        int i = 0;
        boolean z = true;
        while (z) {
            // Gives the next element index found in the input, or -1 when the structure ends. A
            // format may deliver elements in any order.
            int c = input.decodeElementIndex(serialDescriptor);
            switch (c) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str2 = input.decodeStringElement(serialDescriptor, 0);
                    // Each case sets bit n for element n. A record with only the required elements
                    // 0, 1, 2, 5, 6 and 7 ends with mask 1+2+4+32+64+128 = 231.
                    i |= 1;
                    break;
                case 1:
                    str3 = input.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str4 = input.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // Nullable elements pass the value decoded so far as the old value. The cast
                    // is needed because decodeNullableSerializableElement returns Object.
                    str6 = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str6);
                    i |= 8;
                    break;
                case 4:
                    l = (Long) input.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l);
                    i |= 16;
                    break;
                case 5:
                    j = input.decodeLongElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    j2 = input.decodeLongElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    j3 = input.decodeLongElement(serialDescriptor, 7);
                    i |= 128;
                    break;
                case 8:
                    str5 = (String) input.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str5);
                    i |= 256;
                    break;
                case 9:
                    str = (String) input.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str);
                    i |= 512;
                    break;
                default:
                    // This descriptor cannot produce an index outside 0 to 9, so such an index
                    // means the decoder is out of step, and decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(c);
            }
        }
        input.endStructure(serialDescriptor);
        // Arguments follow element order, with the mask first. Locals that were never set stay
        // null or 0, and the mask tells which ones were really read.
        return new ProgrammeRecord(i, str2, str3, str4, str6, l, j, j2, j3, str5, str);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ProgrammeRecord programmeRecord = (ProgrammeRecord) obj;
        // Throws NullPointerException on a null record before any output is started.
        programmeRecord.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        String str = programmeRecord.id;
        String str2 = programmeRecord.logo;
        String str3 = programmeRecord.subtitle;
        Long l = programmeRecord.lastSeen;
        String str4 = programmeRecord.description;
        output.encodeStringElement(serialDescriptor, 0, str);
        output.encodeStringElement(serialDescriptor, 1, programmeRecord.name);
        output.encodeStringElement(serialDescriptor, 2, programmeRecord.slug);
        // Optional element 3 carries description. It is skipped when null unless the encoder is
        // set to write defaults, and decoding such output leaves bit 8 unset in the mask.
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || str4 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || l != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, l);
        }
        // The required longs are always written, even when they are zero.
        output.encodeLongElement(serialDescriptor, 5, programmeRecord.startTime);
        output.encodeLongElement(serialDescriptor, 6, programmeRecord.endTime);
        output.encodeLongElement(serialDescriptor, 7, programmeRecord.updatedAt);
        // Element 8 holds subtitle and element 9 holds logo, taken from str3 and str2 above.
        // Swapping these locals would swap the two fields in the output.
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || str3 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str3);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 9) || str2 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, str2);
        }
        // Must come after every element, closing the structure that beginStructure opened.
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
