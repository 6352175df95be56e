package app.backup;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * One entry of the backup history ("backup.history"): when a backup was written, where to
 * ("file", ...), its label, how many sources (and whether all of them), its sections and how
 * many profiles it holds.
 */
public final class BackupRecord {
    public static final BackupRecordCompanion Companion = new BackupRecordCompanion();
    /** Serializers of the fields by index; only parts (5) needs one of its own. */
    public static final Lazy[] serializers = new Lazy[]{null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(
                    new EnumSerializer("com.talnotia.media.zap.core.backup.BackupKind", BackupKind.values()))),
            null};
    public final long at;
    public final String target;
    public final String label;
    public final int sources;
    public final boolean allSources;
    public final List parts;
    public final int profiles;

    public BackupRecord(long at, String target, String label, int sources, boolean allSources, List parts, int profiles) {
        this.at = at;
        this.target = target;
        this.label = label;
        this.sources = sources;
        this.allSources = allSources;
        this.parts = parts;
        this.profiles = profiles;
    }

    /** Used by the serializer: bit n of seen says field n was present; absent ones keep their defaults. */
    public BackupRecord(int seen, long at, String target, String label, int sources, boolean allSources, List parts, int profiles) {
        this(at, target, (seen & 4) != 0 ? label : null, (seen & 8) != 0 ? sources : 0, (seen & 16) != 0 && allSources,
                (seen & 32) != 0 ? parts : EmptyList.INSTANCE, (seen & 64) != 0 ? profiles : 0);
        if ((seen & 3) != 3) {
            throw new kotlinx.serialization.MissingFieldException(
                    (seen & 1) == 0 ? "at" : "target", "com.talnotia.media.zap.core.backup.BackupRecord");
        }
    }
}
