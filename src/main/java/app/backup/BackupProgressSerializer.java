/*
 * Reads and writes BackupProgress through kotlinx.serialization with a six-element descriptor.
 * Element indices fix the switch cases, the bit values handed to BackupProgress's bitmask
 * constructor and the order of childSerializers. Only seriesKey is optional, so a decoded record
 * must carry the other five elements or the constructor throws.
 */
package app.backup;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class BackupProgressSerializer implements GeneratedSerializer {

    public static final BackupProgressSerializer INSTANCE = new BackupProgressSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.backup.BackupProgress", INSTANCE, 6);
        // Element order here is the index order used by every method below and by the mask 61 in
        // BackupProgress.
        gen.addElement("key", false);
        gen.addElement("seriesKey", true);
        gen.addElement("positionMs", false);
        gen.addElement("durationMs", false);
        gen.addElement("watched", false);
        gen.addElement("updatedAt", false);
        descriptor = gen;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSer = StringSerializer.INSTANCE;
        // Only seriesKey goes through getNullable, matching the one field that may be null.
        KSerializer nullableOfString = BuiltinSerializersKt.getNullable(stringSer);
        return new KSerializer[]{stringSer, nullableOfString, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);
        String key = null;
        String seriesKey = null;
        // The starting values matter only for seriesKey; a missing required element makes the
        // constructor throw instead.
        long positionMs = 0L;
        long durationMs = 0L;
        boolean watched = false;
        long updatedAt = 0L;
        boolean loop = true;
        // Each element read sets 2 to the power of its index, from 1 for key to 32 for updatedAt.
        int bitMask = 0;
        while (loop) {
            int idx = dec.decodeElementIndex(desc);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // key is decoded as a non-null string, unlike seriesKey below.
                    key = dec.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    // The earlier seriesKey is passed as the previous value for a repeated
                    // element.
                    seriesKey = (String) dec.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, seriesKey);
                    bitMask |= 2;
                    break;
                case 2:
                    positionMs = dec.decodeLongElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    durationMs = dec.decodeLongElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    watched = dec.decodeBooleanElement(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    updatedAt = dec.decodeLongElement(desc, 5);
                    bitMask |= 32;
                    break;
                default:
                    // Any other index ends decoding with an exception.
                    throw new UnknownFieldException(idx);
            }
        }
        // For example, input missing updatedAt gives bitMask 31, which fails the mask 61 check in
        // the constructor.
        dec.endStructure(desc);
        return new BackupProgress(bitMask, key, seriesKey, positionMs, durationMs, watched, updatedAt);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BackupProgress p = (BackupProgress) value;
        // A null value throws NullPointerException here, before the structure opens.
        p.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder enc = encoder.beginStructure(desc);
        enc.encodeStringElement(desc, 0, p.key);
        // seriesKey is written only when it is non-null or the encoder asks for defaults; a
        // decoder that finds it absent falls back to null.
        if (enc.shouldEncodeElementDefault(desc, 1) || p.seriesKey != null) {
            enc.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, p.seriesKey);
        }
        // The required elements are always written, in index order.
        enc.encodeLongElement(desc, 2, p.positionMs);
        enc.encodeLongElement(desc, 3, p.durationMs);
        enc.encodeBooleanElement(desc, 4, p.watched);
        enc.encodeLongElement(desc, 5, p.updatedAt);
        // Closes the structure after the last element.
        enc.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
