/*
 * Immutable summary of live content: a total, a favorites count and a groups list, with field-wise
 * equality, a matching hash and a string form; it has no asList method.
 */
package app.sync;

import java.util.List;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;

public final class LiveOverviewData {

    public final long total;
    public final long favorites;

    public final List groups;

    public LiveOverviewData(long total, long favorites, List groups) {
        this.total = total;
        this.favorites = favorites;
        // groups is stored as given, with no null check or copy, so changes to the caller's list
        // show through, and equals and hashCode follow them.
        this.groups = groups;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(LiveOverviewData.class))
            return false;
        if (this == other)
            return true;
        LiveOverviewData o = (LiveOverviewData) other;
        return ErrorFormatter.same(this.total, o.total)
                && ErrorFormatter.same(this.favorites, o.favorites)
                && ErrorFormatter.same(this.groups, o.groups);
    }

    @Override
    public final int hashCode() {
        int h = LiveOverviewData.class.hashCode() * 31;
        // Fields fold in declaration order: total, then favorites, then groups added last.
        h = BuilderHelper.hashLong(this.total, h, 31);
        h = BuilderHelper.hashLong(this.favorites, h, 31);
        return ErrorFormatter.hash(this.groups) + h;
    }

    @Override
    public final String toString() {
        return CursorHelper.startWithLong(this.total, "LiveOverviewData(total=", ", favorites=")
                .append(this.favorites).append(", groups=").append(this.groups)
                .append(")").toString();
    }
}
