/*
 * Immutable value pairing a required target with an optional follow-up target and a long seenAt,
 * with value-based equals, hashCode and toString.
 */
package rating;

import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class RatingAsk {
    public final RatingTarget target;
    public final RatingTarget then;
    public final long seenAt;

    public RatingAsk(RatingTarget target, RatingTarget then, long seenAt) {
        this.target = target;
        this.then = then;
        this.seenAt = seenAt;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RatingAsk)) {
            return false;
        }
        RatingAsk other = (RatingAsk) obj;
        // target is compared with its own equals, so it must be non-null. then may be null on
        // either side.
        if (!this.target.equals(other.target) || !Intrinsics.areEqual(this.then, other.then)) {
            return false;
        }
        return this.seenAt == other.seenAt;
    }

    public final int hashCode() {
        int result = this.target.hashCode() * 31;
        RatingTarget then = this.then;
        // Example: target hash 1, then null and seenAt 5 give (31 + 0) * 31 + 5 = 966.
        return Long.hashCode(this.seenAt) + ((result + (then == null ? 0 : then.hashCode())) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RatingAsk(target=");
        sb.append(this.target);
        sb.append(", then=");
        sb.append(this.then);
        sb.append(", seenAt=");
        return Util.appendLongAndString(sb, this.seenAt, ")");
    }
}
