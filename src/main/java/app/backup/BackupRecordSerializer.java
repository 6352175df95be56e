/*
 * Reads and writes BackupRecord through kotlinx.serialization with a seven-element descriptor. at
 * and target are required; label, sources, allSources, parts and profiles are optional. Decoding
 * gathers the values and a bitmask of seen elements and hands both to BackupRecord's bitmask
 * constructor in one call.
 */
package app.backup;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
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

public final class BackupRecordSerializer implements GeneratedSerializer {

    public static final BackupRecordSerializer INSTANCE = new BackupRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.backup.BackupRecord", INSTANCE, 7);
        // The index order here fixes the switch cases, the bit values and the childSerializers
        // order, so any reordering must change all of them together.
        gen.addElement("at", false);
        gen.addElement("target", false);
        gen.addElement("label", true);
        gen.addElement("sources", true);
        gen.addElement("allSources", true);
        gen.addElement("parts", true);
        gen.addElement("profiles", true);
        descriptor = gen;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = BackupRecord.serializers;
        // Returned in descriptor order: at, target, nullable label, then sources, allSources,
        // parts and profiles.
        KSerializer longSer = LongSerializer.INSTANCE;
        KSerializer stringSer = StringSerializer.INSTANCE;
        KSerializer nullableOfString = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer intSer = IntSerializer.INSTANCE;
        KSerializer boolSer = BooleanSerializer.INSTANCE;
        // parts is the only entry taken from BackupRecord.serializers. Unlike label, it does not
        // go through getNullable, matching the empty-list comparison in serialize.
        KSerializer listSer = (KSerializer) serializers[5].getValue();
        KSerializer intSer2 = IntSerializer.INSTANCE;
        return new KSerializer[]{longSer, stringSer, nullableOfString, intSer, boolSer, listSer, intSer2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        Lazy[] s = BackupRecord.serializers;
        long at = 0L;
        String target = null;
        String label = null;
        // sources and profiles are decoded as ints here, so they stay 0 when their elements are
        // absent.
        int sources = 0;
        boolean allSources = false;
        java.util.List parts = null;
        int profiles = 0;
        boolean loop = true;
        // Each element read sets 2 to the power of its index, so at gives 1 and profiles gives 64.
        int bitMask = 0;
        while (loop) {
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    at = dec.decodeLongElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // target is decoded as a non-null string.
                    target = dec.decodeStringElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    label = (String) dec.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, label);
                    bitMask |= 4;
                    break;
                case 3:
                    sources = dec.decodeIntElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    allSources = dec.decodeBooleanElement(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    // parts is decoded without a nullable wrapper, matching its non-nullable child
                    // serializer.
                    parts = (java.util.List) dec.decodeSerializableElement(desc, 5, (KSerializer) s[5].getValue(), parts);
                    bitMask |= 32;
                    break;
                case 6:
                    profiles = dec.decodeIntElement(desc, 6);
                    bitMask |= 64;
                    break;
                default:
                    // Any index outside 0 to 6 ends decoding with an exception.
                    throw new UnknownFieldException(idx);
            }
        }
        dec.endStructure(desc);
        // For example, input with only at, target and parts gives bitMask 1+2+32 = 35.
        return new BackupRecord(bitMask, at, target, label, sources, allSources, parts, profiles);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BackupRecord rec = (BackupRecord) value;
        // A null record throws NullPointerException here, before the structure opens.
        rec.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        Lazy[] s = BackupRecord.serializers;
        // at and target have no defaults, so they are always written.
        enc.encodeLongElement(desc, 0, rec.at);
        enc.encodeStringElement(desc, 1, rec.target);
        // Optional fields are written only when they differ from their defaults.
        if (enc.shouldEncodeElementDefault(desc, 2) || rec.label != null) {
            enc.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, rec.label);
        }
        // A zero sources count is omitted, as are a false allSources, a null label and zero
        // profiles, unless the encoder asks for defaults.
        if (enc.shouldEncodeElementDefault(desc, 3) || rec.sources != 0) {
            enc.encodeIntElement(desc, 3, rec.sources);
        }
        if (enc.shouldEncodeElementDefault(desc, 4) || rec.allSources) {
            enc.encodeBooleanElement(desc, 4, rec.allSources);
        }
        // Intrinsics.areEqual calls parts.equals, and list equality compares contents, so any
        // empty parts list matches EmptyList and is left out unless defaults are requested.
        if (enc.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(rec.parts, EmptyList.INSTANCE)) {
            enc.encodeSerializableElement(desc, 5, (KSerializer) s[5].getValue(), rec.parts);
        }
        if (enc.shouldEncodeElementDefault(desc, 6) || rec.profiles != 0) {
            enc.encodeIntElement(desc, 6, rec.profiles);
        }
        // Closes the structure after the last optional element.
        enc.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
