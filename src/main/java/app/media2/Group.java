/*
 * Value type for a named count, with equality on both fields and a combined hash.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Group {
    public final String name;
    public final long count;

    public Group(long count, String name) {
        // Rejects a null name at construction with a NullPointerException; note the parameter
        // order is count, then name.
        name.getClass();
        this.name = name;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Group)) {
            return false;
        }
        Group group = (Group) obj;
        if (!Intrinsics.areEqual(this.name, group.name)) {
            return false;
        }
        if (this.count != group.count) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Name hash times 31 plus the count hash: name "a" (97) with count 5 gives 97*31+5 = 3012.
        return Long.hashCode(this.count) + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return BuilderHelper.beginStringThenLong("Group(name=", this.name, ", count=", this.count).append(")").toString();
    }
}
