/*
 * Immutable page of ratings: a total and the list for this page, with field-wise equality and
 * hash, a string form and a two-element list of total then list.
 */
package app.sync;

import java.util.List;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class RatingPageData {

    public final long total;
    public final List list;

    public RatingPageData(long total, List list) {
        this.total = total;
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(RatingPageData.class))
            return false;
        if (this == other)
            return true;
        RatingPageData o = (RatingPageData) other;
        return ErrorFormatter.same(this.total, o.total)
                && ErrorFormatter.same(this.list, o.list);
    }

    @Override
    public final int hashCode() {
        int h = RatingPageData.class.hashCode() * 31;
        h = BuilderHelper.hashLong(total, h, 31);
        // total is folded onto the class hash times 31, then the list's hash is added.
        return ErrorFormatter.hash(list) + h;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RatingPageData(");
        sb.append("total=").append(total).append(", ");
        // The string form labels the list field as entries, so log output shows entries= rather
        // than list=.
        sb.append("entries=").append(list);
        sb.append(")");
        return sb.toString();
    }

    public final List asList() {
        return Lists.listOf(total, list);
    }
}
