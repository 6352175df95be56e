/*
 * Immutable pair of a total count and one page's podcast list, with value equality over both.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import runtime.Equality;

/** One page of the podcast directory, plus the total count. */
public final class DirectoryPage {

    /** Total number of podcasts. */
    public final long total;

    /** The podcasts on this page. */
    public final List podcasts;

    public DirectoryPage(long total, List podcasts) {
        // Fails with NullPointerException on a null list; the list is kept as passed, so later
        // changes to it change equals and hashCode.
        podcasts.getClass();
        this.total = total;
        this.podcasts = podcasts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DirectoryPage)) return false;
        DirectoryPage other = (DirectoryPage) o;
        if (total != other.total) return false;
        if (!Equality.equal(podcasts, other.podcasts)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(total);
        // Example: total 2 gives Long.hashCode 2, then 2 * 31 = 62 plus the list hash.
        result = result * 31 + podcasts.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DirectoryPage(total=" + total + ", podcasts=" + podcasts + ")";
    }
}
