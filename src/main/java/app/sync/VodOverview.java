/*
 * Immutable summary holding a total count, an in-progress count and a group list. All three fields
 * take part in equality, hashing and text output.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;
import java.util.List;

public final class VodOverview {
    public final List groups;
    public final long inProgress;
    public final long total;

    public VodOverview(long total, long inProgress, List groups) {
        this.total = total;
        this.inProgress = inProgress;
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(VodOverview.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }

        VodOverview that = (VodOverview) obj;
        // Both counts and the groups list must match; groups is compared through the list's own
        // equality.
        return ErrorFormatter.areEqual(this.total, that.total) && ErrorFormatter.areEqual(this.inProgress, that.inProgress) && ErrorFormatter.areEqual(this.groups, that.groups);
    }

    @Override
    public final int hashCode() {
        // Mixes total and then inProgress onto the class hash times 31, then adds the groups hash.
        // The class hash part can differ between runs.
        return ErrorFormatter.hashCodeOf(this.groups) + Channel.mixLong(this.inProgress, Channel.mixLong(this.total, VodOverview.class.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // A helper starts the builder from total with the VodOverviewData label; inProgress,
        // groups and the closing parenthesis are then appended in that order.
        return CursorHelper.startWithLong(this.total, "VodOverviewData(total=", ", inProgress=").append(this.inProgress).append(", groups=").append(this.groups).append(")").toString();
    }
}
