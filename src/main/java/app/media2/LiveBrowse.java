/*
 * Holds total, favorites and recent counts together with a category list as a value object.
 * Equality covers all four fields, and hashing and text are assembled through the BuilderHelper
 * and TextBuilders helpers.
 */
package app.media2;

import app.strings.TextBuilders;
import app.sync.BuilderHelper;
import java.util.List;

public final class LiveBrowse {

    public final long total;

    public final long favorites;

    public final List categories;

    public final long recent;

    public LiveBrowse(final long total, final long favorites, final List categories, final long recent) {
        this.total = total;
        this.favorites = favorites;
        this.categories = categories;
        this.recent = recent;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LiveBrowse) {
                LiveBrowse that = (LiveBrowse) other;
                // categories must be non-null because its equals is called directly; the three
                // counts are compared by value.
                if (total == that.total && favorites == that.favorites && categories.equals(that.categories)
                        && recent == that.recent) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Long.hashCode(total) * 31;
        // total starts the hash times 31, and the helpers fold in favorites and then categories.
        // recent's hash is added last with no further multiply.
        int combined = BuilderHelper.hashObject(BuilderHelper.hashLong(favorites, hash, 31), 31, categories);
        return Long.hashCode(recent) + combined;
    }

    @Override
    public final String toString() {
        // Produces text of the form LiveBrowse(total=…, favorites=…, categories=…, recent=…).
        return BuilderHelper.appendLongAndFinish(TextBuilders.startWithLong(total, "LiveBrowse(total=", ", favorites=")
                .append(favorites).append(", categories=").append(categories), recent, ", recent=", ")");
    }
}
