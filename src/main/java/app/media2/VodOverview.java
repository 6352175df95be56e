/*
 * Holds two counts and a list of groups, and derives equality, hashing and the text form from all
 * three fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import java.util.List;

public final class VodOverview {
    public final long total;
    public final long inProgress;
    public final List groups;

    public VodOverview(long total, long inProgress, List groups) {
        this.total = total;
        this.inProgress = inProgress;
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodOverview)) {
            return false;
        }
        VodOverview vodOverview = (VodOverview) obj;
        // groups is compared with equals, so it must not be null; List equality is element by
        // element and depends on order.
        return this.total == vodOverview.total && this.inProgress == vodOverview.inProgress && this.groups.equals(vodOverview.groups);
    }

    @Override
    public final int hashCode() {
        // total is hashed and scaled by 31, then BuilderHelper.mixHash folds in inProgress and the
        // groups hash is added, so all three fields feed the hash, matching equals.
        int hash = Long.hashCode(this.total) * 31;
        long inProgress = this.inProgress;
        return this.groups.hashCode() + BuilderHelper.mixHash(inProgress, hash, 31);
    }

    @Override
    public final String toString() {
        long total = this.total;
        long inProgress = this.inProgress;
        StringBuilder builder = CursorHelper.startBuilder(total, "VodOverview(total=", ", inProgress=");
        builder.append(inProgress);
        builder.append(", groups=");
        builder.append(this.groups);
        builder.append(")");
        return builder.toString();
    }
}
