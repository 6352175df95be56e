/*
 * Immutable value holding a list of rows with number, sub and subCount plus nullable prev and next
 * values. toList turns it into a positional list, and equality and hashing use all six fields.
 */
package app.sync;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TeletextPageData {
    public final long number;
    public final long sub;
    public final long subCount;
    public final Long prev;
    public final Long next;
    public final List rows;

    /**
     * The idx argument is stored as sub, and rows keeps the caller's list reference, so later
     * changes to that list show in equals, hashCode and toList.
     */
    public TeletextPageData(long number, long idx, long subCount, Long prev, Long next, List rows) {
        this.number = number;
        this.sub = idx;
        this.subCount = subCount;
        this.prev = prev;
        this.next = next;
        this.rows = rows;
    }

    public final List toList() {
        // Order is number, sub, subCount, prev, next, rows; anything decoding the list relies on
        // these positions, so a new field belongs at the end.
        return q6.n_2.a0(new Object[]{number, sub, subCount, prev, next, rows});
    }

    @Override
    public final boolean equals(Object o) {
        // Requires the exact same class: null or another type returns false, and the same
        // reference returns true without comparing fields.
        if (o != null && o.getClass().equals(TeletextPageData.class)) {
            if (this != o) {
                TeletextPageData other = (TeletextPageData) o;
                if (!a.a_2.l(number, other.number) || !a.a_2.l(sub, other.sub) || !a.a_2.l(subCount, other.subCount) || !a.a_2.l(prev, other.prev) || !a.a_2.l(next, other.next) || !a.a_2.l(rows, other.rows)) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31, folds in number, sub, subCount, prev and next in
        // that order, and adds the rows term last.
        return a.a_2.m(this.rows) + HashSupport.hashNullableLong(this.next, HashSupport.hashNullableLong(this.prev, HashSupport.hashLong(this.subCount, HashSupport.hashLong(this.sub, HashSupport.hashLong(this.number, TeletextPageData.class.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "TeletextPageData(number=" + this.number + ", sub=" + this.sub + ", subCount=" + this.subCount + ", prev=" + this.prev + ", next=" + this.next + ", rows=" + this.rows + ")";
    }
}
