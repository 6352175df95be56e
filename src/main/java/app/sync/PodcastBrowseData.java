/*
 * Immutable holder of a flag, four long counts and a category list, with equals, hashCode and
 * toString derived from all six fields in declaration order.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class PodcastBrowseData {
    public final boolean enabled;
    public final long total;
    public final long favorites;
    public final long inProgress;
    public final long fresh;
    /**
     * Stored as the caller's reference without copying; later changes to that list show through
     * this field.
     */
    public final List categories;

    public PodcastBrowseData(
            boolean enabled,
            long total,
            long favorites,
            long inProgress,
            long fresh,
            List categories) {
        this.enabled = enabled;
        this.total = total;
        this.favorites = favorites;
        this.inProgress = inProgress;
        this.fresh = fresh;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object other) {
        // Requires the exact class rather than instanceof, and tests null before identity; the
        // class is final, so no subclass can take part.
        if (other == null || !other.getClass().equals(PodcastBrowseData.class)) return false;
        if (this == other) return true;
        PodcastBrowseData o = (PodcastBrowseData) other;
        return ErrorFormatter.areEqual(this.enabled, o.enabled)
                && ErrorFormatter.areEqual(this.total, o.total)
                && ErrorFormatter.areEqual(this.favorites, o.favorites)
                && ErrorFormatter.areEqual(this.inProgress, o.inProgress)
                && ErrorFormatter.areEqual(this.fresh, o.fresh)
                && ErrorFormatter.areEqual(this.categories, o.categories);
    }

    @Override
    public final int hashCode() {
        // Two helper shapes alternate: mixBoolean takes the running value r first, mixLong takes
        // the field first and r second. Keep that order when adding a field, and add the field to
        // equals too, or equal objects could hash differently.
        int r = HashSupport.mixBoolean(PodcastBrowseData.class.hashCode() * 31, 31, this.enabled);
        r = HashSupport.mixLong(this.total, r, 31);
        r = HashSupport.mixLong(this.favorites, r, 31);
        r = HashSupport.mixLong(this.inProgress, r, 31);
        r = HashSupport.mixLong(this.fresh, r, 31);
        return ErrorFormatter.hashOf(this.categories) + r;
    }

    @Override
    public final String toString() {
        return "PodcastBrowseData"
                + "(enabled=" + enabled
                + ", total=" + total
                + ", favorites=" + favorites
                + ", inProgress=" + inProgress
                + ", fresh=" + fresh
                + ", categories=" + categories + ")";
    }
}
