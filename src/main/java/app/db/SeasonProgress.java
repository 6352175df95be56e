/*
 * Value record holding a required total plus two optional Long values, seen and last, compared and
 * hashed over all three.
 */
package app.db;
import runtime.Equality;

import kotlin.jvm.internal.Intrinsics;

public final class SeasonProgress {
    public final Long last;
    public final Long seen;
    public final long total;

    /**
     * seen and last are accepted as null; total is a primitive and always present.
     */
    public SeasonProgress(long total, Long seen, Long last) {
        this.total = total;
        this.seen = seen;
        this.last = last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonProgress)) {
            return false;
        }
        SeasonProgress seasonProgress = (SeasonProgress) obj;
        if (this.total != seasonProgress.total) {
            return false;
        }
        if (!Equality.areEqual(this.seen, seasonProgress.seen)) {
            return false;
        }
        return Equality.areEqual(this.last, seasonProgress.last);
    }

    @Override
    public final int hashCode() {
        int hashCode = Long.hashCode(this.total);
        Long l = this.seen;
        // A null seen or last adds 0, so total 10 with both null gives ((10*31)+0)*31 + 0 = 9610.
        int hashCode2 = ((hashCode * 31) + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.last;
        return hashCode2 + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints a null seen or last as the word null.
        return "SeasonProgress(total=" + this.total + ", seen=" + this.seen + ", last=" + this.last + ")";
    }
}
