/*
 * Serializable record of playback progress for one key: an optional series key, position and
 * duration in milliseconds, a watched flag and an update time. The bitmask constructor is called
 * by BackupProgressSerializer.deserialize.
 */
package app.backup;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class BackupProgress {
    public static final BackupProgressCompanion Companion = new BackupProgressCompanion();
    public final String key;
    public final String seriesKey;
    public final long positionMs;
    public final long durationMs;
    public final boolean watched;
    public final long updatedAt;

    public BackupProgress(String key, String seriesKey, long positionMs, long durationMs, boolean watched, long updatedAt) {
        this.key = key;
        this.seriesKey = seriesKey;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
        this.updatedAt = updatedAt;
    }

    // Used by the serializer; all fields except seriesKey are required.
    public BackupProgress(int seen, String key, String seriesKey, long positionMs, long durationMs, boolean watched, long updatedAt) {
        // 61 is 1+4+8+16+32, every element bit except 2. For example, seen 63 keeps a decoded
        // seriesKey, seen 61 leaves it null, and seen 60 (no key) throws.
        if ((61 & seen) != 61) {
            PluginExceptionsKt.throwMissingFieldException(seen, 61, BackupProgressSerializer.INSTANCE.getDescriptor());
            // If throwMissingFieldException returns, throw null still raises NullPointerException.
            throw null;
        }
        this.key = key;
        if ((seen & 2) == 0) {
            // seriesKey falls back to null, the default the serializer omits when writing.
            this.seriesKey = null;
        } else {
            this.seriesKey = seriesKey;
        }
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
        this.updatedAt = updatedAt;
    }
}
