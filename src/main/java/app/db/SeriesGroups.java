/*
 * Immutable pair of a name and a long count with value equality; toString prints the count under
 * the label cnt.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesGroups {
   public final String name;
   public final long count;

   /**
    * Count precedes name in the parameters; name must be non-null because hashCode calls
    * name.hashCode directly.
    */
   public SeriesGroups(long count, String name) {
      super();
      this.name = name;
      this.count = count;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeriesGroups)) {
         return false;
      } else {
         SeriesGroups that = (SeriesGroups)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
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
      // The hash is name's hash times 31 plus the count's, so name "a" with count 0 gives 3007.
      return this.name.hashCode() * 31 + Long.hashCode(this.count);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SeriesGroups(name=");
      builder.append(this.name).append(", cnt=").append(this.count).append(")");
      return builder.toString();
   }
}
