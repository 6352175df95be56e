/*
 * Immutable value record for the outcome of a rating: an ok flag, a problem string and a comment
 * state. The constructor takes problem and commentState before ok, while the fields, asList,
 * equals, hashCode and toString all put ok first.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import platform.Util;

public final class RatingResultData {
    public final boolean ok;
    public final String problem;
    public final String commentState;

    public RatingResultData(String problem, String commentState, boolean ok) {
        this.ok = ok;
        this.problem = problem;
        this.commentState = commentState;
    }

    public final List asList() {
        // Positions are ok 0, problem 1 and commentState 2, with ok boxed.
        return CollectionsKt.listOf(ok, problem, commentState);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(RatingResultData.class)) {
            if (this != o) {
                RatingResultData other = (RatingResultData) o;
                if (!ErrorFormatter.deepEquals(ok, other.ok) || !ErrorFormatter.deepEquals(problem, other.problem) || !ErrorFormatter.deepEquals(commentState, other.commentState)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash times 31, mixes in ok and then problem, and adds the hash of
        // commentState last without a further multiply.
        int hash = BuilderHelper.mixString(BuilderHelper.mixBoolean(RatingResultData.class.hashCode() * 31, 31, ok), 31, this.problem);
        return ErrorFormatter.deepHash(commentState) + hash;
    }

    @Override
    public final String toString() {
        return Util.appendTwo(new StringBuilder("RatingResultData(ok=").append(ok).append(", problem=").append(problem)
                .append(", commentState="), commentState, ")");
    }
}
