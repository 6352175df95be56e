/*
 * Immutable pair of a name and a count, with value equality, hashing, and a string that labels the
 * count as cnt.
 */
package app.db;

import app.sync.BuilderHelper;
import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

public final class SellelioShowCounts {
    public final long count;
    public final String name;

    /**
     * Takes count first, while hashCode and toString both handle name before count.
     */
    public SellelioShowCounts(long count, String name) {
        this.name = name;
        this.count = count;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SellelioShowCounts)) {
            return false;
        }
        SellelioShowCounts sellelioShowCounts = (SellelioShowCounts) obj;
        if (Checks.areEqual(this.name, sellelioShowCounts.name) && this.count == sellelioShowCounts.count) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // name is dereferenced here, so it must be non-null. For example, a count of 0 gives
        // name.hashCode() * 31, because Long.hashCode(0) is 0.
        return Long.hashCode(this.count) + this.name.hashCode() * 31;
    }

    public final String toString() {
        StringBuilder builder = BuilderHelper.startWithLong("SellelioShowCounts(name=", this.name, ", cnt=", this.count);
        builder.append(")");
        return builder.toString();
    }
}
