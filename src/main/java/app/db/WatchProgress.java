/*
 * Has the same six fields, equality rules and hashing as StashedProgressRow; the instanceof check
 * means an instance of one never equals an instance of the other, and only the printed label
 * differs.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class WatchProgress {
    public final String key;
    public final String seriesKey;
    public final long positionMs;
    public final long durationMs;
    public final long watched;
    public final long updatedAt;

    public WatchProgress(String key, String seriesKey, long positionMs, long durationMs, long watched, long updatedAt) {
        this.key = key;
        this.seriesKey = seriesKey;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchProgress)) {
            return false;
        }
        WatchProgress other = (WatchProgress) obj;
        // key is expected non-null because it is compared with equals; a null seriesKey on both
        // sides still counts as a match.
        return this.key.equals(other.key) && Intrinsics.areEqual(this.seriesKey, other.seriesKey) && this.positionMs == other.positionMs && this.durationMs == other.durationMs && this.watched == other.watched && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Seeds with (key hash * 31 + seriesKey hash, or 0 when null) * 31 before folding the
        // longs; a key hash of 2 with a series key hash of 3 seeds (2 * 31 + 3) * 31 = 2015.
        return Long.hashCode(this.updatedAt) + BuilderHelper.mixLong(this.watched, BuilderHelper.mixLong(this.durationMs, BuilderHelper.mixLong(this.positionMs, ((this.key.hashCode() * 31) + (this.seriesKey == null ? 0 : this.seriesKey.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label uses snake_case field names.
        StringBuilder buildString5 = Util.buildString5("Watch_progress(key=", this.key, ", series_key=", this.seriesKey, ", position_ms=");
        buildString5.append(this.positionMs);
        Util.appendLongWith(buildString5, this.durationMs, ", duration_ms=", ", watched=");
        return BuilderHelper.appendLongTail(buildString5.append(this.watched), this.updatedAt, ", updated_at=", ")");
    }
}
