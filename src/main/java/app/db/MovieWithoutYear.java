/*
 * Immutable pair of a long id and a non-null name; equality, hashing and the text form are all
 * built from both fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class MovieWithoutYear {
    public final long id;
    public final String name;

    public MovieWithoutYear(long j, String str) {
        // getClass() throws for a null name, so hashCode can call name.hashCode() with no null
        // check.
        str.getClass();
        this.id = j;
        this.name = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieWithoutYear)) {
            return false;
        }
        MovieWithoutYear movieWithoutYear = (MovieWithoutYear) obj;
        if (this.id != movieWithoutYear.id) {
            return false;
        }
        return Equality.areEqual(this.name, movieWithoutYear.name);
    }

    public final int hashCode() {
        // Id hash times 31, plus the name hash, which is the reverse weighting of HiddenResume.
        // For example, id 1 and name "a" give 1 * 31 + 97 = 128.
        return this.name.hashCode() + (Long.hashCode(this.id) * 31);
    }

    public final String toString() {
        StringBuilder m = BuilderHelper.beginWithLong("MoviesWithoutYear(id=", this.id, ", name=", this.name);
        m.append(")");
        return m.toString();
    }
}
