/*
 * Immutable rating prompt record: a target, a follow-up target and a seen-at time, with value
 * equality, hashing, a text form and a list view of the three fields.
 */
package app.sync;

import java.util.List;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

/// Bewertungsfrage: Ziel, Folgeziel und der Zeitpunkt, zu dem sie gesehen wurde.
public final class RatingAskData {
    public final RatingTargetData target;
    public final RatingTargetData then;
    public final long seenAt;

    public RatingAskData(RatingTargetData target, RatingTargetData then, long seenAt) {
        this.target = target;
        this.then = then;
        this.seenAt = seenAt;
    }

    /// Fields as a list, in declaration order.
    public final java.util.List asList() {
        // seenAt is boxed, so the list holds three objects: target t, then u and seenAt 5 give [t,
        // u, 5].
        return Lists.listOf(new Object[]{target, then, Long.valueOf(seenAt)});
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass().equals(RatingAskData.class) && other instanceof RatingAskData) && (this == other || (ErrorFormatter.areEqual(this.target, ((RatingAskData)other).target) && ErrorFormatter.areEqual(this.then, ((RatingAskData)other).then) && ErrorFormatter.areEqual(this.seenAt, ((RatingAskData)other).seenAt)));
    }


    @Override
    public int hashCode() {
        // Starts from the class hash times 31, adds target and then then, multiplying by 31 after
        // each, and finishes with seenAt; the class hash is identity-based, so values may differ
        // between processes.
        return Channel.hashLastLong((ErrorFormatter.hashCodeOf(this.then) + (ErrorFormatter.hashCodeOf(this.target) + RatingAskData.class.hashCode() * 31) * 31) * 31, this.seenAt);
    }

    @Override
    public String toString() {
        return "RatingAskData(target=" + target + ", then=" + then + ", seenAt=" + seenAt + ")";
    }

}
