/*
 * Immutable record of a key, a JSON text and the time it was fetched, compared and hashed over all
 * three fields.
 */
package app.db;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class RatingStats {
    public final String key;
    public final String json;
    public final long fetched_at;

    /**
     * fetched_at is the first constructor argument but the last field, and key and json must be
     * non-null.
     */
    public RatingStats(long fetched_at, String key, String json) {
        if (key == null) throw new NullPointerException();
        if (json == null) throw new NullPointerException();
        this.key = key;
        this.json = json;
        this.fetched_at = fetched_at;
    }

    @Override
    public final String toString() {
        return "Rating_stats(key=" + this.key + ", json=" + this.json + ", fetched_at=" + this.fetched_at + ")";
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        // Folds the fields in declaration order with multiplier 31: ((hash(key) × 31 + hash(json))
        // × 31) + Long.hashCode(fetched_at).
        return ((hashCode + this.json.hashCode()) * 31) + Long.hashCode(this.fetched_at);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatingStats)) {
            return false;
        }
        RatingStats ratingStats = (RatingStats) other;
        return Equality.areEqual(this.key, ratingStats.key) && Equality.areEqual(this.json, ratingStats.json) && this.fetched_at == ratingStats.fetched_at;
    }
}
