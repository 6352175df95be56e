package app.media2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Value holder for one page: a total count, the items and a letter map.
 */
public final class VodPage {
   public final long total;
   public final ArrayList items;
   public final HashMap letters;

   public VodPage(long total, ArrayList items, HashMap letters) {
      this.total = total;
      this.items = items;
      this.letters = letters;
   }

   /**
    * Two pages are equal when their totals match and their lists and maps are equal element by
    * element.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VodPage)) {
         return false;
      } else {
         VodPage page = (VodPage)other;
         if (this.total != page.total) {
            return false;
         } else if (!this.items.equals(page.items)) {
            return false;
         } else {
            return this.letters.equals(page.letters);
         }
      }
   }

   public int hashCode() {
      // Combines the three parts as (total hash × 31 + items hash) × 31 + letters hash, consistent
      // with equals.
      return ((Long.hashCode(this.total) * 31 + this.items.hashCode()) * 31 + this.letters.hashCode());
   }

   /**
    * Prints as VodPage(total=…, items=…, letters=…) using the list and map's own text forms.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("VodPage(total=");
      builder.append(this.total);
      builder.append(", items=");
      builder.append(this.items);
      builder.append(", letters=");
      builder.append(this.letters);
      builder.append(')');
      return builder.toString();
   }
}
