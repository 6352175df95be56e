/*
 * An immutable group name with a long count, equal only when both the name and the count match.
 * The constructor takes the count first, although the name field comes first.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class LiveGroup {
    public final String name;
    public final long count;

    public LiveGroup(long count, String name) {
        // A null name throws a NullPointerException here, which lets hashCode call name.hashCode()
        // directly.
        name.getClass();
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LiveGroup)) return false;
        LiveGroup that = (LiveGroup) other;
        if (!Equality.equal(this.name, that.name)) return false;
        if (this.count != that.count) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * name.hashCode() + Long.hashCode(count), the reverse field order of
        // EpgChannelId.
        int hash = this.name.hashCode() * 31;
        return Long.hashCode(this.count) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = BuilderHelper.recordHeaderLong("LiveGroups(name=", this.name, ", cnt=", this.count);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
