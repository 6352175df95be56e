/*
 * Holds a long total, a list of items and a letters map as one immutable value, compared and
 * hashed across all three in that order.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class MoviePageData {

    /**
     * total is a primitive long, so it cannot be null. items and letters are raw collections held
     * by reference.
     */
    public final long total;
    public final List items;
    public final Map letters;

    public MoviePageData(long total, List items, Map letters) {
        this.total = total;
        this.items = items;
        this.letters = letters;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !MoviePageData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        MoviePageData o = (MoviePageData) other;
        return ErrorFormatter.equal(this.total, o.total) && ErrorFormatter.equal(this.items, o.items) && ErrorFormatter.equal(this.letters, o.letters);
    }

    @Override
    public final int hashCode() {
        int hash = MoviePageData.class.hashCode() * 31;
        // total enters through hashLong, the primitive path, and then items through hashList.
        // letters is added last without a multiply.
        hash = DataClassSupport.hashList(DataClassSupport.hashLong(this.total, hash, 31), 31, this.items);
        return ErrorFormatter.hashOf(this.letters) + hash;
    }

    @Override
    public final String toString() {
        return "MoviePageData(total=" + this.total + ", items=" + this.items + ", letters=" + this.letters + ")";
    }
}
