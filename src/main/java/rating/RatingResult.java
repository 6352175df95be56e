/*
 * Immutable value with an ok flag and two nullable strings, problem and commentState, that is
 * compared, hashed and printed by value.
 */
package rating;

import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class RatingResult {
   public final boolean ok;
   public final String problem;
   public final String commentState;

   /**
    * The parameter order is problem, commentState, ok, which differs from the field order.
    */
   public RatingResult(String problem, String commentState, boolean ok) {
      this.ok = ok;
      this.problem = problem;
      this.commentState = commentState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RatingResult)) {
         return false;
      } else {
         RatingResult result = (RatingResult)other;
         if (this.ok != result.ok) {
            return false;
         } else if (!Intrinsics.areEqual(this.problem, result.problem)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.commentState, result.commentState);
         }
      }
   }

   @Override
   public final int hashCode() {
      int okHash = Boolean.hashCode(this.ok);
      String value = this.problem;
      int stateHash = 0;
      int problemHash;
      if (value == null) {
         problemHash = 0;
      } else {
         problemHash = value.hashCode();
      }

      value = this.commentState;
      if (value != null) {
         stateHash = value.hashCode();
      }

      // Worked example: ok true hashes to 1231, so with both strings null the result is
      // (1231*31+0)*31+0 = 1,182,991.
      return (okHash * 31 + problemHash) * 31 + stateHash;
   }

   @Override
   public final String toString() {
      return Util.appendAndBuild(new StringBuilder("RatingResult(ok=").append(this.ok).append(", problem=").append(this.problem).append(", commentState="), this.commentState, ")");
   }

   /**
    * The no-argument form gives ok false, problem "offline" and a null commentState.
    */
   public RatingResult() {
      this("offline", null, false);
   }
}
