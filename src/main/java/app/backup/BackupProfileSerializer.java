/*
 * Reads and writes BackupProfile through kotlinx.serialization. The descriptor fixes ten elements
 * in a set order. That index order must match the switch cases in deserialize, the bit values
 * passed to BackupProfile's bitmask constructor, the positions in BackupProfile.serializers and
 * the array from childSerializers. Decoding collects elements into locals and a bitmask, then
 * builds the profile in one constructor call.
 */
package app.backup;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class BackupProfileSerializer implements GeneratedSerializer {

    /**
     * Assigned before the static block below runs, so the descriptor is built with a non-null
     * serializer reference.
     */
    public static final BackupProfileSerializer INSTANCE = new BackupProfileSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.backup.BackupProfile", INSTANCE, 10);
        // The false flag makes id required; every other element is optional, which lets the
        // bitmask constructor default it.
        gen.addElement("id", false);
        gen.addElement("name", true);
        gen.addElement("color", true);
        gen.addElement("standard", true);
        gen.addElement("pinHash", true);
        gen.addElement("pinSalt", true);
        gen.addElement("favorites", true);
        gen.addElement("podcasts", true);
        gen.addElement("progress", true);
        gen.addElement("resumeHidden", true);
        descriptor = gen;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = BackupProfile.serializers;
        KSerializer stringSer = StringSerializer.INSTANCE;
        // Separate nullable wrappers are made for name, pinHash and pinSalt; each sits at its
        // element's index in the returned array.
        KSerializer nullableOfString = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableOfString2 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableOfString3 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableOfList6 = BuiltinSerializersKt.getNullable((KSerializer) serializers[6].getValue());
        KSerializer nullableOfList7 = BuiltinSerializersKt.getNullable((KSerializer) serializers[7].getValue());
        KSerializer nullableOfList8 = BuiltinSerializersKt.getNullable((KSerializer) serializers[8].getValue());
        KSerializer nullableOfMap9 = BuiltinSerializersKt.getNullable((KSerializer) serializers[9].getValue());
        return new KSerializer[]{LongSerializer.INSTANCE, nullableOfString, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, nullableOfString2, nullableOfString3, nullableOfList6, nullableOfList7, nullableOfList8, nullableOfMap9};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] s = BackupProfile.serializers;
        long id = 0L;
        boolean standard = false;
        String pinSalt = null;
        String name = null;
        String pinHash = null;
        java.util.List favorites = null;
        java.util.List podcasts = null;
        java.util.List progress = null;
        java.util.Map resumeHidden = null;
        int color = 0;
        boolean loop = true;
        // bitMask gains 2 to the power of the element index for each element read, so indices 0
        // through 9 map to bits 1 through 512.
        int bitMask = 0;
        while (loop) {
            // Returns -1 once the structure has no more elements, which ends the loop.
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = dec.decodeLongElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The current value is passed as the previous value, so a repeated element is
                    // decoded with the earlier result available to the decoder.
                    name = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                    bitMask |= 2;
                    break;
                case 2:
                    color = dec.decodeIntElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    bitMask |= 8;
                    standard = dec.decodeBooleanElement(desc, 3);
                    break;
                case 4:
                    pinHash = (String) dec.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, pinHash);
                    bitMask |= 16;
                    break;
                case 5:
                    pinSalt = (String) dec.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, pinSalt);
                    bitMask |= 32;
                    break;
                case 6:
                    favorites = (java.util.List) dec.decodeNullableSerializableElement(desc, 6, (KSerializer) s[6].getValue(), favorites);
                    bitMask |= 64;
                    break;
                case 7:
                    podcasts = (java.util.List) dec.decodeNullableSerializableElement(desc, 7, (KSerializer) s[7].getValue(), podcasts);
                    bitMask |= 128;
                    break;
                case 8:
                    progress = (java.util.List) dec.decodeNullableSerializableElement(desc, 8, (KSerializer) s[8].getValue(), progress);
                    bitMask |= 256;
                    break;
                case 9:
                    resumeHidden = (java.util.Map) dec.decodeNullableSerializableElement(desc, 9, (KSerializer) s[9].getValue(), resumeHidden);
                    bitMask |= 512;
                    break;
                default:
                    // Any index outside 0 to 9 stops decoding with an exception, so no partial
                    // profile is built.
                    throw new UnknownFieldException(idx);
            }
        }
        // endStructure must follow the last element; then, for example, input holding only id and
        // color gives bitMask 5 and a profile whose other fields are null, 0 or false.
        dec.endStructure(desc);
        return new BackupProfile(bitMask, id, name, color, standard, pinHash, pinSalt, favorites, podcasts, progress, resumeHidden);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BackupProfile profile = (BackupProfile) value;
        // getClass() on a null value throws NullPointerException before anything is written.
        profile.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] s = BackupProfile.serializers;
        // id has no default, so it is always written.
        enc.encodeLongElement(desc, 0, profile.id);
        // Optional fields are written only when they differ from their defaults.
        if (enc.shouldEncodeElementDefault(desc, 1) || profile.name != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, profile.name);
        }
        // For example, color 0 and standard false are left out unless the encoder asks for
        // defaults; a decoder reading that output gets the same values back through the bitmask
        // defaults.
        if (enc.shouldEncodeElementDefault(desc, 2) || profile.color != 0) {
            enc.encodeIntElement(desc, 2, profile.color);
        }
        if (enc.shouldEncodeElementDefault(desc, 3) || profile.standard) {
            enc.encodeBooleanElement(desc, 3, profile.standard);
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || profile.pinHash != null) {
            enc.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, profile.pinHash);
        }
        if (enc.shouldEncodeElementDefault(desc, 5) || profile.pinSalt != null) {
            enc.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, profile.pinSalt);
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || profile.favorites != null) {
            enc.encodeNullableSerializableElement(desc, 6, (KSerializer) s[6].getValue(), profile.favorites);
        }
        if (enc.shouldEncodeElementDefault(desc, 7) || profile.podcasts != null) {
            enc.encodeNullableSerializableElement(desc, 7, (KSerializer) s[7].getValue(), profile.podcasts);
        }
        if (enc.shouldEncodeElementDefault(desc, 8) || profile.progress != null) {
            enc.encodeNullableSerializableElement(desc, 8, (KSerializer) s[8].getValue(), profile.progress);
        }
        if (enc.shouldEncodeElementDefault(desc, 9) || profile.resumeHidden != null) {
            enc.encodeNullableSerializableElement(desc, 9, (KSerializer) s[9].getValue(), profile.resumeHidden);
        }
        // Closes the structure opened above; every element write must come before it.
        enc.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
