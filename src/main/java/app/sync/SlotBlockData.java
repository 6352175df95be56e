/*
 * Immutable slot block with a label, start, end and count, offering field-wise equality, a chained
 * hash and a string form; nothing checks that start precedes end or that label is non-null.
 */
package app.sync;
import common.ErrorFormatter;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class SlotBlockData {
    public final String label;
    public final long start;
    public final long end;
    public final long count;

    public SlotBlockData(String label, long start, long end, long count) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.count = count;
    }

    @Override
    public final boolean equals(Object p1) {
        if (p1 == null || !p1.getClass().equals(SlotBlockData.class)) {
            return false;
        }
        if (this == p1) {
            return true;
        }
        SlotBlockData other = (SlotBlockData) p1;
        // Fields are compared in order label, start, end, count, returning false at the first
        // mismatch.
        boolean sameLabel = ErrorFormatter.same(this.label, other.label);
        if (!sameLabel) {
            return false;
        }
        boolean sameStart = ErrorFormatter.same(this.start, other.start);
        if (!sameStart) {
            return false;
        }
        boolean sameEnd = ErrorFormatter.same(this.end, other.end);
        if (!sameEnd) {
            return false;
        }
        boolean sameCount = ErrorFormatter.same(this.count, other.count);
        if (!sameCount) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // label, start and end are folded in turn onto the class hash times 31, and addLongHash
        // mixes in count last.
        int lbl = BuilderHelper.hashString(SlotBlockData.class.hashCode() * 31, 31, this.label);
        int h = BuilderHelper.hashLong(this.start, lbl, 31);
        return BuilderHelper.addLongHash(BuilderHelper.hashLong(this.end, h, 31), this.count);
    }

    @Override
    public final String toString() {
        // The builder gets the label and start, then end and count are appended with their labels
        // before the closing parenthesis.
        StringBuilder sb = BuilderHelper.builderWithLong("SlotBlockData(label=", this.label, ", start=", this.start);
        StringBuilders.appendLongField(sb, this.end, ", end=", ", count=");
        return StringBuilders.appendLongAndClose(sb, this.count, ")");
    }
}
