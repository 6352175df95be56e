/*
 * Holds total and favorites counts and a group list as a value object. Equality covers all three
 * fields, and hashing and text use the shared BuilderHelper and TextBuilders helpers.
 */
package app.media2;

import app.strings.TextBuilders;
import app.sync.BuilderHelper;
import java.util.List;

public final class LiveOverview {

    public final long total;

    public final long favorites;

    public final List groups;

    public LiveOverview(final long total, final long favorites, final List groups) {
        this.total = total;
        this.favorites = favorites;
        this.groups = groups;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LiveOverview)) {
                return false;
            }
            final LiveOverview liveoverview = (LiveOverview) other;
            // groups must be non-null because its equals is called directly.
            if (this.total != liveoverview.total || this.favorites != liveoverview.favorites || !this.groups.equals(liveoverview.groups)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int total = Long.hashCode(this.total);
        // total's hash times 31 is combined with favorites by the helper, and then groups' hash is
        // added with no final multiply.
        int hashCode = BuilderHelper.hashLong(this.favorites, total * 31, 31);
        return this.groups.hashCode() + hashCode;
    }

    @Override
    public String toString() {
        // Produces text of the form LiveOverview(total=…, favorites=…, groups=…).
        return TextBuilders.startWithLong(this.total, "LiveOverview(total=", ", favorites=")
                .append(this.favorites)
                .append(", groups=")
                .append(this.groups)
                .append(")")
                .toString();
    }
}
