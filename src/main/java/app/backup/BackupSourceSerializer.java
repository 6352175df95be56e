package app.backup;

import app.dispatch.ErrorLogger;
import app.i18n.CommonUtilsKt;

/**
 * Field indexes 0–8 follow the descriptor order, and field n sets bit 1 << n in seen. Changing the
 * order shifts both the indexes and the bit masks in BackupSource.
 */
public final class BackupSourceSerializer implements xa.z_2 {
    public static final BackupSourceSerializer INSTANCE;
    private static final va.d_2 descriptor;

    @Override
    public final ta.a_2[] a() {
        ta.a_2 nullableUsername = CommonUtilsKt.getNullable(xa.c1_2.a);
        ta.a_2 nullablePassword = CommonUtilsKt.getNullable(xa.c1_2.a);
        ta.a_2 nullableEpgUrl = CommonUtilsKt.getNullable(xa.c1_2.a);
        ta.a_2 nullableUserAgent = CommonUtilsKt.getNullable(xa.c1_2.a);

        // The order must match the descriptor indexes. Only username, password, epgUrl and
        // userAgent (4–7) accept null.
        return new ta.a_2[]{
                xa.l0_2.a,
                xa.c1_2.a,
                xa.c1_2.a,
                xa.c1_2.a,
                nullableUsername,
                nullablePassword,
                nullableEpgUrl,
                nullableUserAgent,
                xa.g_2.a,
        };
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 descriptor2 = descriptor;
        wa.a_2 beginStructure = decoder.h(descriptor2);

        long id = 0;
        String name = null;
        String kind = null;
        String url = null;
        String username = null;
        String password = null;
        String epgUrl = null;
        String userAgent = null;
        boolean enabled = false;

        boolean cont = true;
        int seen = 0;

        // Fields may arrive in any order until index -1. Fields never seen keep their local
        // placeholders, which BackupSource then replaces with its defaults.
        while (cont) {
            int index = beginStructure.c(descriptor2);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = beginStructure.a(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = beginStructure.i(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    kind = beginStructure.i(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    url = beginStructure.i(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    username = (String) beginStructure.n(
                            descriptor2, 4, xa.c1_2.a, username);
                    seen |= 16;
                    break;
                case 5:
                    password = (String) beginStructure.n(
                            descriptor2, 5, xa.c1_2.a, password);
                    seen |= 32;
                    break;
                case 6:
                    epgUrl = (String) beginStructure.n(
                            descriptor2, 6, xa.c1_2.a, epgUrl);
                    seen |= 64;
                    break;
                case 7:
                    userAgent = (String) beginStructure.n(
                            descriptor2, 7, xa.c1_2.a, userAgent);
                    seen |= 128;
                    break;
                case 8:
                    enabled = beginStructure.A(descriptor2, 8);
                    seen |= 256;
                    break;
                // An unknown index is logged, and the method returns null without calling B on the
                // structure.
                default:
                    ErrorLogger.unknownField(index);
                    return null;
            }
        }

        beginStructure.B(descriptor2);

        return new BackupSource(
                seen, id, name, kind, url, username, password, epgUrl, userAgent, enabled
        );
    }

    @Override
    public final void c(za.s_2 encoder, Object o) {
        BackupSource value = (BackupSource) o;
        va.d_2 descriptor2 = descriptor;
        za.s_2 encoder0 = encoder.a(descriptor2);

        boolean enabled = value.enabled;
        long id = value.id;
        String kind = value.kind;
        String epgUrl = value.epgUrl;
        String userAgent = value.userAgent;
        String password = value.password;
        String name = value.name;
        String url = value.url;
        String username = value.username;
        encoder0.n(descriptor2, 0, id);

        encoder0.u(descriptor2, 1, name);

        encoder0.u(descriptor2, 2, kind);

        encoder0.u(descriptor2, 3, url);

        // Optional fields are written only when encoder0.w is true or the value differs from the
        // default. Here the default is null, and for enabled it is true.
        if (encoder0.w(descriptor2) || username != null) {
            encoder0.p(descriptor2, 4, xa.c1_2.a, username);
        }

        if (encoder0.w(descriptor2) || password != null) {
            encoder0.p(descriptor2, 5, xa.c1_2.a, password);
        }

        if (encoder0.w(descriptor2) || epgUrl != null) {
            encoder0.p(descriptor2, 6, xa.c1_2.a, epgUrl);
        }

        if (encoder0.w(descriptor2) || userAgent != null) {
            encoder0.p(descriptor2, 7, xa.c1_2.a, userAgent);
        }

        // Because enabled is omitted when true, a reader must default it to true, which
        // BackupSource does.
        if (encoder0.w(descriptor2) || !enabled) {
            encoder0.c(descriptor2, 8, enabled);
        }

        encoder0.v(descriptor2);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }

    static {
        BackupSourceSerializer serializer = new BackupSourceSerializer();
        INSTANCE = serializer;
        // The 9 is the element count. The second argument of k marks a field optional, so id,
        // name, kind and url are required, matching mask 15 in BackupSource.
        xa.s0_2 classDescriptor = new xa.s0_2(
                "com.talnotia.media.zap.core.backup.BackupSource", serializer, 9
        );
        classDescriptor.k("id", false);
        classDescriptor.k("name", false);
        classDescriptor.k("kind", false);
        classDescriptor.k("url", false);
        classDescriptor.k("username", true);
        classDescriptor.k("password", true);
        classDescriptor.k("epgUrl", true);
        classDescriptor.k("userAgent", true);
        classDescriptor.k("enabled", true);
        descriptor = classDescriptor;
    }
}
