/*
 * Immutable value of nine fields, the strings key, name, logo, country and liveCategories plus the
 * longs number, streamCount, area and fav, with value equality and a labelled toString. Each
 * method visits fields in constructor order, which differs from the declaration order.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class OwnSlots {
   public final String key;
   public final long number;
   public final String name;
   public final long area;
   public final String logo;
   public final long fav;
   public final String country;
   public final long streamCount;
   public final String liveCategories;

   /**
    * Parameter order is key, number, name, logo, country, streamCount, area, fav, liveCategories;
    * key, name and liveCategories must be non-null because hashCode calls hashCode on them
    * directly.
    */
   public OwnSlots(String key, long number, String name, String logo, String country, long streamCount, long area, long fav, String liveCategories) {
      super();
      this.key = key;
      this.number = number;
      this.name = name;
      this.logo = logo;
      this.country = country;
      this.streamCount = streamCount;
      this.area = area;
      this.fav = fav;
      this.liveCategories = liveCategories;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OwnSlots)) {
         return false;
      } else {
         OwnSlots that = (OwnSlots)other;
         // key is checked first with a direct equals call; name, logo, country and liveCategories
         // go through Intrinsics.areEqual, so a null there equals another null.
         if (!this.key.equals(that.key)) {
            return false;
         } else if (this.number != that.number) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.logo, that.logo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
         } else if (this.streamCount != that.streamCount) {
            return false;
         } else if (this.area != that.area) {
            return false;
         } else if (this.fav != that.fav) {
            return false;
         } else if (!Intrinsics.areEqual(this.liveCategories, that.liveCategories)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds fields with multiplier 31 in constructor order; key "a" (hash 97) and number 1 give
      // 97 * 31 + 1 = 3008 before name is added. Only logo and country map null to 0.
      int result = this.key.hashCode();
      result = result * 31 + Long.hashCode(this.number);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
      result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
      result = result * 31 + Long.hashCode(this.streamCount);
      result = result * 31 + Long.hashCode(this.area);
      result = result * 31 + Long.hashCode(this.fav);
      return result * 31 + this.liveCategories.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("OwnSlots(key=");
      // Labels use snake_case for stream_count and live_categories.
      builder.append(this.key).append(", number=").append(this.number).append(", name=").append(this.name).append(", logo=").append(this.logo).append(", country=").append(this.country).append(", stream_count=").append(this.streamCount).append(", area=").append(this.area).append(", fav=").append(this.fav).append(", live_categories=").append(this.liveCategories).append(")");
      return builder.toString();
   }
}
