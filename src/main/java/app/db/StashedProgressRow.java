/*
 * Immutable record of one playback position: a required key, an optional series key and four long
 * counters, with value equality over all six fields. equals, hashCode and toString follow the same
 * field order.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class StashedProgressRow {
    public final String key;
    public final String seriesKey;
    public final long positionMs;
    public final long durationMs;
    public final long watched;
    public final long updatedAt;

    public StashedProgressRow(String key, String seriesKey, long positionMs, long durationMs, long watched, long updatedAt) {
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
        if (!(obj instanceof StashedProgressRow)) {
            return false;
        }
        StashedProgressRow other = (StashedProgressRow) obj;
        // key is compared with equals and so is expected non-null; seriesKey uses
        // Intrinsics.areEqual, so two null series keys match.
        return this.key.equals(other.key) && Intrinsics.areEqual(this.seriesKey, other.seriesKey) && this.positionMs == other.positionMs && this.durationMs == other.durationMs && this.watched == other.watched && this.updatedAt == other.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Seeds with (key hash * 31 + seriesKey hash, or 0 when null) * 31, folds positionMs,
        // durationMs and watched through BuilderHelper.mixLong with multiplier 31, and adds
        // updatedAt's hash last; a key hash of 1 with no series key seeds (1 * 31 + 0) * 31 = 961.
        return Long.hashCode(this.updatedAt) + BuilderHelper.mixLong(this.watched, BuilderHelper.mixLong(this.durationMs, BuilderHelper.mixLong(this.positionMs, ((this.key.hashCode() * 31) + (this.seriesKey == null ? 0 : this.seriesKey.hashCode())) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed label uses a plural record name and snake_case field names.
        StringBuilder buildString5 = Util.buildString5("StashedProgressRows(key=", this.key, ", series_key=", this.seriesKey, ", position_ms=");
        buildString5.append(this.positionMs);
        Util.appendLongWith(buildString5, this.durationMs, ", duration_ms=", ", watched=");
        return BuilderHelper.appendLongTail(buildString5.append(this.watched), this.updatedAt, ", updated_at=", ")");
    }
}
