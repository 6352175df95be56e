package app.backup;

import app.dispatch.ErrorLogger;
import app.i18n.CommonUtilsKt;

/**
 * Twelve fields with indexes 0–11 in descriptor order, and field n sets bit 1 << n in seen. Only
 * createdAt, app and content are nullable.
 */
public final class BackupEnvelopeSerializer implements xa.z_2 {
    public static final BackupEnvelopeSerializer INSTANCE;
    private static final va.d_2 descriptor;

    @Override
    public final ta.a_2[] a() {
        ta.a_2 nullableCreatedAt = CommonUtilsKt.getNullable(xa.l0_2.a);
        ta.a_2 nullableApp = CommonUtilsKt.getNullable(xa.c1_2.a);
        ta.a_2 nullableContent = CommonUtilsKt.getNullable(xa.f0_2.a);

        return new ta.a_2[]{
                xa.c1_2.a,
                xa.f0_2.a,
                xa.c1_2.a,
                xa.f0_2.a,
                xa.c1_2.a,
                xa.c1_2.a,
                xa.c1_2.a,
                xa.c1_2.a,
                xa.g_2.a,
                nullableCreatedAt,
                nullableApp,
                nullableContent,
        };
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 descriptor2 = descriptor;
        wa.a_2 beginStructure = decoder.h(descriptor2);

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
        // Absent version and iterations stay 0 here. The bits in seen tell the BackupEnvelope
        // constructor which fields were actually read.
        int version = 0;
        int iterations = 0;

        boolean cont = true;
        int seen = 0;

        while (cont) {
            int index = beginStructure.c(descriptor2);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    format = beginStructure.i(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    version = beginStructure.r(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    kdf = beginStructure.i(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    iterations = beginStructure.r(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    salt = beginStructure.i(descriptor2, 4);
                    seen |= 16;
                    break;
                case 5:
                    iv = beginStructure.i(descriptor2, 5);
                    seen |= 32;
                    break;
                case 6:
                    data = beginStructure.i(descriptor2, 6);
                    seen |= 64;
                    break;
                case 7:
                    mac = beginStructure.i(descriptor2, 7);
                    seen |= 128;
                    break;
                case 8:
                    password = beginStructure.A(descriptor2, 8);
                    seen |= 256;
                    break;
                case 9:
                    createdAt = (Long) beginStructure.n(
                            descriptor2, 9, xa.l0_2.a, createdAt);
                    seen |= 512;
                    break;
                case 10:
                    app = (String) beginStructure.n(
                            descriptor2, 10, xa.c1_2.a, app);
                    seen |= 1024;
                    break;
                case 11:
                    content = (Integer) beginStructure.n(
                            descriptor2, 11, xa.f0_2.a, content);
                    seen |= 2048;
                    break;
                // An unknown index is logged, and the method returns null without calling B, so
                // parseEnvelope and decrypt treat the text as not a backup.
                default:
                    ErrorLogger.unknownField(index);
                    return null;
            }
        }

        beginStructure.B(descriptor2);

        return new BackupEnvelope(
                seen, format, version, kdf, iterations, salt, iv, data, mac, password,
                createdAt, app, content
        );
    }

    @Override
    public final void c(za.s_2 encoder, Object o) {
        BackupEnvelope value = (BackupEnvelope) o;
        va.d_2 descriptor2 = descriptor;
        za.s_2 encoder0 = encoder.a(descriptor2);

        String kdf = value.kdf;
        int version = value.version;
        String format = value.format;
        // format, version and kdf are left out when they equal "zap-backup", 1 and
        // "pbkdf2-sha256+hmac", unless encoder0.w asks for them.
        if (encoder0.w(descriptor2)
                || !g7.k_2.b(format, "zap-backup")) {
            encoder0.u(descriptor2, 0, format);
        }

        // Argumentfolge hier: Index, Wert, Deskriptor
        if (encoder0.w(descriptor2) || version != 1) {
            // l takes index, value, descriptor, unlike the descriptor-first u and p.
            encoder0.l(1, version, descriptor2);
        }

        if (encoder0.w(descriptor2)
                || !g7.k_2.b(kdf, "pbkdf2-sha256+hmac")) {
            encoder0.u(descriptor2, 2, kdf);
        }

        int iterations = value.iterations;
        Integer content = value.content;
        String app = value.app;
        Long createdAt = value.createdAt;
        boolean password = value.password;
        String mac = value.mac;
        String data = value.data;
        String iv = value.iv;
        String salt = value.salt;
        // iterations, salt, iv, data and mac are always written because the descriptor marks them
        // required.
        encoder0.l(3, iterations, descriptor2);

        encoder0.u(descriptor2, 4, salt);

        encoder0.u(descriptor2, 5, iv);

        encoder0.u(descriptor2, 6, data);

        encoder0.u(descriptor2, 7, mac);

        // Only false is written unless encoder0.w is true, so true is left out.
        if (encoder0.w(descriptor2) || !password) {
            encoder0.c(descriptor2, 8, password);
        }

        if (encoder0.w(descriptor2) || createdAt != null) {
            encoder0.p(descriptor2, 9, xa.l0_2.a, createdAt);
        }

        if (encoder0.w(descriptor2) || app != null) {
            encoder0.p(descriptor2, 10, xa.c1_2.a, app);
        }

        if (encoder0.w(descriptor2) || content != null) {
            encoder0.p(descriptor2, 11, xa.f0_2.a, content);
        }

        encoder0.v(descriptor2);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }

    static {
        BackupEnvelopeSerializer serializer = new BackupEnvelopeSerializer();
        INSTANCE = serializer;
        // The 12 must equal the number of k calls below. The second argument marks a field
        // optional, and only iterations through mac are required.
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
