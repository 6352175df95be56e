/*
 * Immutable pair of a changed flag and a missing count, with a two-element list form plus equals,
 * hashCode and toString.
 */
package app.sync;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import common.ErrorFormatter;
import collections.Lists;

public final class UiPackStateData {
    public final boolean changed;
    public final long missing;

    /**
     * Takes missing before changed, the reverse of the field and toList order.
     */
    public UiPackStateData(
            long missing,
            boolean changed) {
        this.changed = changed;
        this.missing = missing;
    }

    /**
     * Returns [changed, missing] with both boxed; e.g. new UiPackStateData(3L, true).toList()
     * gives [true, 3].
     */
    public final List toList() {
        List result = Lists.listOf(Boolean.valueOf(changed), Long.valueOf(missing));
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(UiPackStateData.class)) return false;
        if (this == other) return true;
        UiPackStateData o = (UiPackStateData) other;
        return ErrorFormatter.areEqual(this.changed, o.changed)
                && ErrorFormatter.areEqual(this.missing, o.missing);
    }

    @Override
    public final int hashCode() {
        // Mixes changed into the class hash times 31, then finishLong adds missing; the class seed
        // varies across runs.
        return HashSupport.finishLong(HashSupport.mixBoolean(UiPackStateData.class.hashCode() * 31, 31, this.changed), this.missing);
    }

    @Override
    public final String toString() {
        return "UiPackStateData"
                + "(changed=" + changed
                + ", missing=" + missing + ")";
    }
}
