/*
 * Pairs a non-null name with a long count as a value object with field-wise equality and hashing.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SellelioShowCounts2 {
    public final long count;
    public final String name;

    public SellelioShowCounts2(long j, String str) {
        // getClass() on the name throws NullPointerException for null. hashCode relies on this
        // because it calls name.hashCode() without a check.
        str.getClass();
        this.name = str;
        this.count = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SellelioShowCounts2)) {
            return false;
        }
        SellelioShowCounts2 sellelioShowCounts2 = (SellelioShowCounts2) obj;
        return Intrinsics.areEqual(this.name, sellelioShowCounts2.name) && this.count == sellelioShowCounts2.count;
    }

    @Override
    public final int hashCode() {
        // For example, name "a" (hash 97) and count 5 give 97 * 31 + 5 = 3012.
        return Long.hashCode(this.count) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.name;
        long j = this.count;
        // The output labels are "SellelioShowCountsIn" and "cnt", not the class and field names.
        StringBuilder builder = BuilderHelper.beginStringRow("SellelioShowCountsIn(name=", str, ", cnt=", j);
        builder.append(")");
        return builder.toString();
    }
}
