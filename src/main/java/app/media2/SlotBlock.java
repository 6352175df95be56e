/*
 * Immutable value made of a label with start, end and count, compared and hashed on all four
 * fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;

public final class SlotBlock {
    public final long count;
    public final long end;
    public final String label;
    public final long start;

    public SlotBlock(String str, long j, long j2, long j3) {
        this.label = str;
        this.start = j;
        this.end = j2;
        this.count = j3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SlotBlock) {
                SlotBlock that = (SlotBlock) obj;
                // label is compared with equals, so a null label in this object throws.
                return this.label.equals(that.label) && this.start == that.start && this.end == that.end && this.count == that.count;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines label, start, end and count in that order with multiplier 31.
        return Long.hashCode(this.count) + BuilderHelper.combineLongHash(this.end, BuilderHelper.combineLongHash(this.start, this.label.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form SlotBlock(label=L, start=S, end=E, count=C).
        StringBuilder sb = new StringBuilder("SlotBlock(label=");
        sb.append(this.label);
        sb.append(", start=");
        sb.append(this.start);
        Util.appendLongWith(sb, this.end, ", end=", ", count=");
        return Util.appendLongAndString(sb, this.count, ")");
    }
}
