/*
 * Immutable pair of a category string and a long count, with value equality, a hash and a toString
 * that labels count as cnt.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class SellelioCategoryCounts {
   public final String category;
   public final long count;

   /**
    * The count comes first in the parameters though category is declared first; category must be
    * non-null since hashCode calls hashCode on it.
    */
   public SellelioCategoryCounts(long count, String category) {
      super();
      this.category = category;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SellelioCategoryCounts)) {
         return false;
      } else {
         SellelioCategoryCounts that = (SellelioCategoryCounts)other;
         if (!Intrinsics.areEqual(this.category, that.category)) {
            return false;
         } else if (this.count != that.count) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For category "a" (hash 97) and count 2 the hash is 97 * 31 + 2 = 3009.
      return this.category.hashCode() * 31 + Long.hashCode(this.count);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SellelioCategoryCounts(category=");
      builder.append(this.category).append(", cnt=").append(this.count).append(")");
      return builder.toString();
   }
}
