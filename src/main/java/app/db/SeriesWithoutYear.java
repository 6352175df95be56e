/*
 * Pairs a series id with its name, with equality and hashing over both.
 */
package app.db;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesWithoutYear {
    public final long id;
    public final String name;

    public SeriesWithoutYear(long id, String name) {
        // Only name is checked; it must be non-null because hashCode dereferences it.
        if (name == null) throw new NullPointerException();
        this.id = id;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "SeriesWithoutYear(id=" + this.id + ", name=" + this.name + ")";
    }

    @Override
    public final int hashCode() {
        // For id 1, Long.hashCode gives 1, so the result is 31 plus the name's hash; overflow
        // wraps as normal int arithmetic.
        int hashCode = Long.hashCode(this.id) * 31;
        return hashCode + this.name.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeriesWithoutYear)) {
            return false;
        }
        SeriesWithoutYear seriesWithoutYear = (SeriesWithoutYear) other;
        return this.id == seriesWithoutYear.id && Equality.areEqual(this.name, seriesWithoutYear.name);
    }
}
