/*
 * Serializable profile record for backups: an id, an optional name, a color, a standard flag, a
 * PIN hash and salt, and four collections. One constructor builds it directly. The other takes a
 * bitmask of decoded elements from BackupProfileSerializer.deserialize and gives every unseen
 * element its default (null, 0 or false), the same defaults the serializer skips when writing. The
 * static serializers array supplies the element serializers for the collection fields.
 */
package app.backup;

import app.media2.SwitchFactory;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.LazyKt;

public final class BackupProfile {
    public static final BackupProfileCompanion Companion = new BackupProfileCompanion();
    public final long id;
    public final String name;
    public final int color;
    public final boolean standard;
    public final String pinHash;
    public final String pinSalt;
    /**
     * favorites, podcasts, progress and resumeHidden may be null when the bitmask constructor did
     * not see them.
     */
    public final java.util.List favorites;
    public final java.util.List podcasts;
    public final java.util.List progress;
    public final java.util.Map resumeHidden;
    /**
     * Indexed by element position in BackupProfileSerializer's descriptor; positions 0 to 5 are
     * null because those elements use built-in serializers.
     */
    public static final Lazy[] serializers;

    public BackupProfile(long id, String name, int color, boolean standard, String pinHash, String pinSalt, java.util.ArrayList favorites, java.util.ArrayList podcasts, java.util.ArrayList progress, java.util.LinkedHashMap resumeHidden) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.standard = standard;
        this.pinHash = pinHash;
        this.pinSalt = pinSalt;
        this.favorites = favorites;
        this.podcasts = podcasts;
        this.progress = progress;
        this.resumeHidden = resumeHidden;
    }

    // Used by the serializer; each bit of seen marks a decoded field.
    public BackupProfile(int seen, long id, String name, int color, boolean standard, String pinHash, String pinSalt, java.util.List favorites, java.util.List podcasts, java.util.List progress, java.util.Map resumeHidden) {
        // Bit 1 is the required id, so a mask without it fails here; for example, seen 5 (id and
        // color) builds a profile with color set and every other optional field at its default.
        if ((1 & seen) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, BackupProfileSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null still raises NullPointerException, so no instance is
            // made with a missing id.
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.color = 0;
        } else {
            this.color = color;
        }
        if ((seen & 8) == 0) {
            this.standard = false;
        } else {
            this.standard = standard;
        }
        if ((seen & 16) == 0) {
            this.pinHash = null;
        } else {
            this.pinHash = pinHash;
        }
        if ((seen & 32) == 0) {
            this.pinSalt = null;
        } else {
            this.pinSalt = pinSalt;
        }
        if ((seen & 64) == 0) {
            this.favorites = null;
        } else {
            this.favorites = favorites;
        }
        if ((seen & 128) == 0) {
            this.podcasts = null;
        } else {
            this.podcasts = podcasts;
        }
        if ((seen & 256) == 0) {
            this.progress = null;
        } else {
            this.progress = progress;
        }
        if ((seen & 512) == 0) {
            this.resumeHidden = null;
        } else {
            this.resumeHidden = resumeHidden;
        }
    }

    static {
        SwitchFactory f6 = new SwitchFactory(19);
        // PUBLICATION lets several threads run an initializer at once, but each Lazy keeps and
        // returns only the first value published.
        LazyThreadSafetyMode pub = LazyThreadSafetyMode.PUBLICATION;
        serializers = new Lazy[]{null, null, null, null, null, null,
                LazyKt.lazy(pub, f6),
                LazyKt.lazy(pub, new SwitchFactory(20)),
                LazyKt.lazy(pub, new SwitchFactory(21)),
                LazyKt.lazy(pub, new SwitchFactory(22))
        };
    }
}
