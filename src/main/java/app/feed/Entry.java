/*
 * Pairs a url with an optional title and gives the pair value equality, a matching hash and a
 * readable string.
 */
package app.feed;

import kotlin.jvm.internal.Intrinsics;

public final class Entry {
   public final String url;
   public final String title;

   public Entry(String url, String title) {
      this.url = url;
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Entry) {
            Entry entry = (Entry) other;
            // url is dereferenced directly, so it must not be null, while title may be null and is
            // compared null-safely.
            if (this.url.equals(entry.url) && Intrinsics.areEqual(this.title, entry.title)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.url.hashCode() * 31;
      String title = this.title;
      // A null title adds 0, which keeps hashCode consistent with equals.
      return result + (title == null ? 0 : title.hashCode());
   }

   @Override
   public final String toString() {
      return "Entry(url=" + this.url + ", title=" + this.title + ")";
   }
}
