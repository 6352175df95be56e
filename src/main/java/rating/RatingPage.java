/*
 * Immutable value pairing a total count with a list of entries, compared and hashed by both.
 */
package rating;

import java.util.List;

public final class RatingPage {
    public final int total;
    public final Object entries;

    /**
     * entries is stored as Object, so callers read it back without the List type.
     */
    public RatingPage(int total, List entries) {
        this.total = total;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingPage)) {
            return false;
        }
        RatingPage ratingPage = (RatingPage) obj;
        if (this.total == ratingPage.total && this.entries.equals(ratingPage.entries)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Example: total 2 with an empty list (hash 1) gives 1 + 2 * 31 = 63.
        return this.entries.hashCode() + (Integer.hashCode(this.total) * 31);
    }

    public final String toString() {
        return "RatingPage(total=" + this.total + ", entries=" + this.entries + ")";
    }
}
