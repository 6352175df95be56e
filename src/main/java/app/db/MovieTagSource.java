/*
 * Immutable pair of a required group title and an optional genre, with equality and hashing over
 * both fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class MovieTagSource {
   public final String groupTitle;
   public final String genre;

   public MovieTagSource(String groupTitle, String genre) {
      // A null groupTitle throws NullPointerException here, which lets hashCode call
      // groupTitle.hashCode() without a guard. genre may be null and hashes as 0.
      groupTitle.getClass();
      this.groupTitle = groupTitle;
      this.genre = genre;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof MovieTagSource)) return false;
      MovieTagSource that = (MovieTagSource)other;
      if(!Equality.equal(this.groupTitle, that.groupTitle)) return false;
      if(!Equality.equal(this.genre, that.genre)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.groupTitle.hashCode();
      result = result * 31 + (this.genre == null ? 0 : this.genre.hashCode());
      return result;
   }

   @Override
   public String toString() {
      return (("MovieTagSource(" + "group_title=") + this.groupTitle) + ", genre=" + this.genre + ')';
   }
}
