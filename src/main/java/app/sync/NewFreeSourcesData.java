/*
 * Immutable pair of lists, mine and others, with field-wise equality, a combined hash and a string
 * form; it has no list form and no null checks.
 */
package app.sync;

import java.util.List;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class NewFreeSourcesData {

    public final List mine;
    public final List others;

    public NewFreeSourcesData(List created, List finished) {
        // created becomes mine and finished becomes others; both are kept by reference, not
        // copied.
        this.mine = created;
        this.others = finished;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(NewFreeSourcesData.class)) {
            return false;
        }
        if (this == other) {
            return true;
        }
        NewFreeSourcesData o = (NewFreeSourcesData) other;
        return ErrorFormatter.same(this.mine, o.mine) && ErrorFormatter.same(this.others, o.others);
    }

    @Override
    public final int hashCode() {
        // mine is folded onto the class hash times 31 first, then the hash of others is added.
        int h1 = BuilderHelper.hashList(NewFreeSourcesData.class.hashCode() * 31, 31, this.mine);
        return ErrorFormatter.hash(this.others) + h1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NewFreeSourcesData(");
        sb.append("mine=");
        sb.append(this.mine);
        sb.append(", ");
        sb.append("others=");
        sb.append(this.others);
        sb.append(")");
        return sb.toString();
    }
}
