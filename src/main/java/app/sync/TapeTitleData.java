/*
 * Immutable value pairing a title with a long time value 'at', compared, hashed and printed by
 * both fields.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

/** Titelstand zu einem Zeitpunkt. */
public final class TapeTitleData {
    public final long at;

    public final String title;

    public TapeTitleData(long at, String title) {
        this.at = at;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !obj.getClass().equals(TapeTitleData.class)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        TapeTitleData tapeTitleData = (TapeTitleData) obj;
        // Both fields must match; the null-aware comparison treats two null titles as equal.
        return Intrinsics.areEqual(this.at, tapeTitleData.at) && Intrinsics.areEqual(this.title, tapeTitleData.title);
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31 and folds in 'at'; the title hash is then added
        // rather than folded.
        int hash = TapeTitleData.class.hashCode() * 31;
        int accumulated = BuilderHelper.accumulateLong(this.at, hash, 31);
        return ErrorFormatter.hashOf(this.title) + accumulated;
    }

    @Override
    public final String toString() {
        return BuilderHelper.startToString("TapeTitleData(at=", this.at, ", title=", this.title).append(")").toString();
    }
}
