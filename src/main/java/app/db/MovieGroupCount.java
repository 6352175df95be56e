/*
 * Holds a group name with its count, with value equality over both fields.
 */
package app.db;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class MovieGroupCount {
    public final String name;
    public final long cnt;

    /**
     * The count comes first in the constructor though name is declared first, and a null name is
     * refused.
     */
    public MovieGroupCount(long cnt, String name) {
        if (name == null) throw new NullPointerException();
        this.name = name;
        this.cnt = cnt;
    }

    @Override
    public final String toString() {
        // The printed label is MovieGroups, which differs from the class name.
        return "MovieGroups(name=" + this.name + ", cnt=" + this.cnt + ")";
    }

    @Override
    public final int hashCode() {
        return (this.name.hashCode() * 31) + Long.hashCode(this.cnt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieGroupCount)) {
            return false;
        }
        MovieGroupCount movieGroupCount = (MovieGroupCount) other;
        return Equality.areEqual(this.name, movieGroupCount.name) && this.cnt == movieGroupCount.cnt;
    }
}
