/*
 * Immutable rule state: an ordered list, a set of entries that are off, and two flags. copy
 * derives a new Rules with chosen fields replaced, which is how ColumnBinder reorders the list.
 * equals, hashCode and toString cover all four fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class Rules {
    public final List list;
    public final Set off;
    public final boolean unknown;
    public final boolean all;

    public Rules(List list, Set set, boolean z, boolean z2) {
        this.list = list;
        this.off = set;
        this.unknown = z;
        this.all = z2;
    }

    /**
     * Each set bit in i keeps the current value: 1 keeps list, 2 keeps off, 4 keeps unknown and 8
     * keeps all. A clear bit takes the argument instead. all has no argument, so a clear bit 8
     * always sets it to false. For example, mask 14 replaces only list. A null list, or a null set
     * with bit 2 clear, throws NullPointerException in the getClass checks.
     */
    public static Rules copy(Rules rules, List list, LinkedHashSet linkedHashSet, boolean z, int i) {
        if ((i & 1) != 0) {
            list = rules.list;
        }
        Set off = linkedHashSet;
        if ((i & 2) != 0) {
            off = rules.off;
        }
        boolean zIsIsUnknown = (i & 4) != 0 ? rules.unknown : z;
        boolean zIsIsAll = (i & 8) != 0 ? rules.all : false;
        rules.getClass();
        list.getClass();
        off.getClass();
        return new Rules(list, off, zIsIsUnknown, zIsIsAll);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rules)) {
            return false;
        }
        Rules rules = (Rules) obj;
        return Intrinsics.areEqual(this.list, rules.list) && Intrinsics.areEqual(this.off, rules.off) && this.unknown == rules.unknown && this.all == rules.all;
    }

    public final int hashCode() {
        // Combines list, then off, then unknown with multiplier 31, and adds all's hash last,
        // matching the fields compared in equals.
        return Boolean.hashCode(this.all) + BuilderHelper.hashBoolean((this.off.hashCode() + (this.list.hashCode() * 31)) * 31, 31, this.unknown);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Rules(list=");
        sb.append(this.list);
        sb.append(", off=");
        sb.append(this.off);
        sb.append(", unknown=");
        sb.append(this.unknown);
        sb.append(", all=");
        sb.append(this.all);
        sb.append(")");
        return sb.toString();
    }
}
