/*
 * Immutable podcast browse summary: an enabled flag, four counts (total, favorites, in progress,
 * fresh) and a category list. equals compares every field, and hashCode folds the flag and the
 * four counts in declaration order before adding the list hash. toString prints them in that same
 * order.
 */
package app.media2;

import app.sync.BuilderHelper;
import java.util.List;
import platform.Util;

/** Podcast browse counters plus the category list. */
public final class PodcastBrowse {

    public final boolean enabled;

    public final long total;

    public final long favorites;

    public final long inProgress;

    public final long fresh;

    /**
     * Not null-checked, yet equals, hashCode and toString call methods on it; the list is kept as
     * passed.
     */
    public final List categories;

    public PodcastBrowse(boolean enabled, long total, long favorites, long inProgress, long fresh, List categories) {
        this.enabled = enabled;
        this.total = total;
        this.favorites = favorites;
        this.inProgress = inProgress;
        this.fresh = fresh;
        this.categories = categories;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PodcastBrowse) {
                PodcastBrowse other = (PodcastBrowse) o;
                // The five primitive comparisons short-circuit before the list comparison, which
                // visits every element.
                if (this.enabled == other.enabled && this.total == other.total && this.favorites == other.favorites && this.inProgress == other.inProgress && this.fresh == other.fresh && this.categories.equals(other.categories)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: Boolean.hashCode gives 1231 for true and 1237 for false, and this seeds the
        // chain through the multiply by 31.
        int iHashCode = Boolean.hashCode(this.enabled);
        int iB = BuilderHelper.mixLong(this.total, iHashCode * 31, 31);
        // Counts are mixed innermost first in the order total, favorites, inProgress, fresh; the
        // category hash is added last without a multiply.
        return this.categories.hashCode() + BuilderHelper.mixLong(this.fresh, BuilderHelper.mixLong(this.inProgress, BuilderHelper.mixLong(this.favorites, iB, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PodcastBrowse(enabled=");
        sb.append(this.enabled);
        sb.append(", total=");
        sb.append(this.total);
        // Each helper call gets a field value, its own label and the next field's label, and the
        // append that follows supplies that next value.
        Util.appendLongWith(sb, this.favorites, ", favorites=", ", inProgress=");
        sb.append(this.inProgress);
        Util.appendLongWith(sb, this.fresh, ", fresh=", ", categories=");
        sb.append(this.categories);
        sb.append(")");
        return sb.toString();
    }
}
