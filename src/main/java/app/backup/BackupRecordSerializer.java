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

/**
 * Reads and writes BackupRecord; element index i maps to mask bit 1 << i.
 */
public final class BackupRecordSerializer implements GeneratedSerializer {

    public static final BackupRecordSerializer INSTANCE = new BackupRecordSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Each element name is the key in encoded data; renaming one stops data written earlier
        // from decoding that field.
        PluginGeneratedSerialDescriptor gen = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.backup.BackupRecord", INSTANCE, 7);
        // at and target are required, so bits 1 and 2 (value 3) mark a record that has both.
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
        KSerializer longSer = LongSerializer.INSTANCE;
        KSerializer stringSer = StringSerializer.INSTANCE;
        KSerializer nullableOfString = y5.d_2.w(stringSer);
        KSerializer intSer = IntSerializer.INSTANCE;
        KSerializer boolSer = BooleanSerializer.INSTANCE;
        // parts is the only entry taken from BackupRecord.serializers. Unlike label, it does not
        // go through y5.d_2.w, matching the empty-list comparison in serialize.
        KSerializer listSer = (KSerializer) serializers[5].getValue();
        KSerializer intSer2 = IntSerializer.INSTANCE;
        return new KSerializer[]{longSer, stringSer, nullableOfString, intSer, boolSer, listSer, intSer2};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.h(desc);
        Lazy[] s = BackupRecord.serializers;
        long at = 0L;
        String target = null;
        String label = null;
        // sources and profiles here are ints, not lists, and 0 is their default.
        int sources = 0;
        boolean allSources = false;
        java.util.List parts = null;
        int profiles = 0;
        boolean loop = true;
        int bitMask = 0;
        while (loop) {
            int idx = dec.c(desc);
            switch (idx) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    at = dec.a(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    target = dec.i(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    label = (String) dec.n(desc, 2, StringSerializer.INSTANCE, label);
                    bitMask |= 4;
                    break;
                case 3:
                    sources = dec.r(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    allSources = dec.A(desc, 4);
                    bitMask |= 16;
                    break;
                case 5:
                    // parts is read through dec.x rather than dec.n, which every element that may
                    // be null uses here.
                    parts = (java.util.List) dec.x(desc, 5, (KSerializer) s[5].getValue(), parts);
                    bitMask |= 32;
                    break;
                case 6:
                    profiles = dec.r(desc, 6);
                    bitMask |= 64;
                    break;
                default:
                    aa.c_2.b(idx);
                    return null;
            }
        }
        dec.B(desc);
        // Placeholders stand in for absent elements; BackupRecord receives the mask to tell them
        // apart.
        return new BackupRecord(bitMask, at, target, label, sources, allSources, parts, profiles);
    }

    @Override
    public final void serialize(za.s_2 encoder, Object value) {
        BackupRecord rec = (BackupRecord) value;
        // A null record fails here before any output.
        rec.getClass();
        SerialDescriptor desc = descriptor;
        za.s_2 enc = encoder.a(desc);
        Lazy[] s = BackupRecord.serializers;
        enc.n(desc, 0, rec.at);
        enc.u(desc, 1, rec.target);
        // Optional fields are written only when they differ from their defaults.
        if (enc.w(desc) || rec.label != null) {
            enc.p(desc, 2, StringSerializer.INSTANCE, rec.label);
        }
        if (enc.w(desc) || rec.sources != 0) {
            enc.l(3, rec.sources, desc);
        }
        if (enc.w(desc) || rec.allSources) {
            enc.c(desc, 4, rec.allSources);
        }
        // Any empty list matches EmptyList under List equality, so an empty ArrayList is left out
        // too.
        if (enc.w(desc) || !Intrinsics.areEqual(rec.parts, EmptyList.INSTANCE)) {
            enc.q(desc, 5, (KSerializer) s[5].getValue(), rec.parts);
        }
        if (enc.w(desc) || rec.profiles != 0) {
            enc.l(6, rec.profiles, desc);
        }
        enc.v(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
