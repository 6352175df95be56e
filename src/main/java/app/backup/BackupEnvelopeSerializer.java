/*
 * Converts the backup header to and from the kotlinx.serialization element stream as twelve
 * elements indexed 0 to 11. deserialize collects elements in whatever order they arrive and sets
 * one bit per index in a seen mask, which it passes to BackupMetadata so absent fields can get
 * their defaults. serialize always writes the five elements without defaults and writes the others
 * only when they differ from their defaults or the encoder asks for defaults. The descriptor built
 * in the static block fixes the names and order, and the indexes in every method must match it.
 */
package app.backup;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class BackupEnvelopeSerializer implements GeneratedSerializer {
    public static final BackupEnvelopeSerializer INSTANCE;
    /**
     * Created once in the static block. The same instance drives decoding, encoding and
     * getDescriptor, so its element order defines indexes 0 to 11 throughout this class.
     */
    private static final va.d_2 descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the element indexes. Only createdAt, app and content (indexes
        // 9 to 11) accept JSON null.
        KSerializer nullableCreatedAt = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        KSerializer nullableApp = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableContent = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);

        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                nullableCreatedAt,
                nullableApp,
                nullableContent,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Absent elements keep these placeholders. The seen mask tells the BackupMetadata
        // constructor which ones to replace with defaults.
        String format = null;
        String kdf = null;
        String salt = null;
        String iv = null;
        String data = null;
        String mac = null;
        boolean password = false;
        Long createdAt = null;
        String app = null;
        Integer content = null;
        int version = 0;
        int iterations = 0;

        // Each decoded element sets bit 1<<index. For example, a header with only iterations,
        // salt, iv, data and mac gives 8+16+32+64+128 = 248.
        boolean cont = true;
        int seen = 0;

        while (cont) {
            // Indexes come back in the order the keys appear in the input, so elements can arrive
            // in any order. -1 means there are no more elements and ends the loop.
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    format = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    version = beginStructure.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    kdf = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    iterations = beginStructure.decodeIntElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    salt = beginStructure.decodeStringElement(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    iv = beginStructure.decodeStringElement(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    data = beginStructure.decodeStringElement(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    mac = beginStructure.decodeStringElement(descriptor2, 7);
                    seen |= 128;
                    break;
                case 8:
                    password = beginStructure.decodeBooleanElement(descriptor2, 8);
                    seen |= 256;
                    break;
                case 9:
                    // The current value is passed as the previous one. An explicit JSON null still
                    // sets the bit, so present-but-null counts as present.
                    createdAt = (Long) beginStructure.decodeNullableSerializableElement(
                            descriptor2, 9, LongSerializer.INSTANCE, createdAt);
                    seen |= 512;
                    break;
                case 10:
                    app = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor2, 10, StringSerializer.INSTANCE, app);
                    seen |= 1024;
                    break;
                case 11:
                    content = (Integer) beginStructure.decodeNullableSerializableElement(
                            descriptor2, 11, IntSerializer.INSTANCE, content);
                    seen |= 2048;
                    break;
                default:
                    // Reached only when the decoder reports an index this descriptor does not
                    // define.
                    throw new UnknownFieldException(index);
            }
        }

        beginStructure.endStructure(descriptor2);

        // seen goes first so the constructor can tell absent elements from decoded ones, including
        // a decoded false or 0.
        return new BackupMetadata(
                seen, format, version, kdf, iterations, salt, iv, data, mac, password,
                createdAt, app, content
        );
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BackupMetadata value = (BackupMetadata) o;
        va.d_2 descriptor2 = descriptor;
        CompositeEncoder encoder0 = encoder.beginStructure(descriptor2);

        String kdf = value.kdf;
        int version = value.version;
        String format = value.name;
        // format, version and kdf are left out when they equal "zap-backup", 1 and
        // "pbkdf2-sha256+hmac", unless the encoder asks for defaults. Decoding such output leaves
        // their seen bits unset.
        if (encoder0.shouldEncodeElementDefault(descriptor2, 0)
                || !Intrinsics.areEqual(format, "zap-backup")) {
            encoder0.encodeStringElement(descriptor2, 0, format);
        }

        // Argumentfolge hier: Index, Wert, Deskriptor
        if (encoder0.shouldEncodeElementDefault(descriptor2, 1) || version != 1) {
            encoder0.encodeIntElement(descriptor2, 1, version);
        }

        if (encoder0.shouldEncodeElementDefault(descriptor2, 2)
                || !Intrinsics.areEqual(kdf, "pbkdf2-sha256+hmac")) {
            encoder0.encodeStringElement(descriptor2, 2, kdf);
        }

        // Fields map to elements as follows: data (6) is written from checksum, mac (7) from
        // payload, password (8) from compressed, app (10) from note and content (11) from
        // slotCount.
        int iterations = value.iterations;
        Integer content = value.slotCount;
        String app = value.note;
        Long createdAt = value.createdAt;
        boolean password = value.compressed;
        String mac = value.payload;
        String data = value.checksum;
        String iv = value.iv;
        String salt = value.salt;
        // Elements 3 to 7 have no default and are written every time.
        encoder0.encodeIntElement(descriptor2, 3, iterations);

        encoder0.encodeStringElement(descriptor2, 4, salt);

        encoder0.encodeStringElement(descriptor2, 5, iv);

        encoder0.encodeStringElement(descriptor2, 6, data);

        encoder0.encodeStringElement(descriptor2, 7, mac);

        // password is written only when false, so an omitted password element stands for true.
        if (encoder0.shouldEncodeElementDefault(descriptor2, 8) || !password) {
            encoder0.encodeBooleanElement(descriptor2, 8, password);
        }

        // The three nullable elements are left out when null, unless defaults are requested.
        if (encoder0.shouldEncodeElementDefault(descriptor2, 9) || createdAt != null) {
            encoder0.encodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, createdAt);
        }

        if (encoder0.shouldEncodeElementDefault(descriptor2, 10) || app != null) {
            encoder0.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, app);
        }

        if (encoder0.shouldEncodeElementDefault(descriptor2, 11) || content != null) {
            encoder0.encodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, content);
        }

        encoder0.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Names the twelve elements in index order. The second argument is false only for
        // iterations, salt, iv, data and mac, the five that serialize writes unconditionally.
        BackupEnvelopeSerializer serializer = new BackupEnvelopeSerializer();
        INSTANCE = serializer;
        xa.s0_2 classDescriptor = new xa.s0_2(
                "com.talnotia.media.zap.core.backup.BackupEnvelope", serializer, 12
        );
        classDescriptor.k("format", true);
        classDescriptor.k("version", true);
        classDescriptor.k("kdf", true);
        classDescriptor.k("iterations", false);
        classDescriptor.k("salt", false);
        classDescriptor.k("iv", false);
        classDescriptor.k("data", false);
        classDescriptor.k("mac", false);
        classDescriptor.k("password", true);
        classDescriptor.k("createdAt", true);
        classDescriptor.k("app", true);
        classDescriptor.k("content", true);
        descriptor = classDescriptor;
    }
}
