/*
 * Immutable value for a channel row: an id, an optional country, required categories, a long nsfw
 * field and an optional logo. Equality and hashing cover all five fields in the same order.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class RefChannels {
   public final String channelId;
   public final String country;
   public final String categories;
   public final long nsfw;
   public final String logo;

   /**
    * The constructor takes nsfw first, unlike the field order, and checks only categories for
    * null. channelId is stored unchecked, yet equals and hashCode dereference it directly.
    */
   public RefChannels(long nsfw, String channelId, String country, String categories, String logo) {
      categories.getClass();
      this.channelId = channelId;
      this.country = country;
      this.categories = categories;
      this.nsfw = nsfw;
      this.logo = logo;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof RefChannels)) return false;
      RefChannels that = (RefChannels)other;
      if(!this.channelId.equals(that.channelId)) return false;
      if(!Equality.equal(this.country, that.country)) return false;
      if(!Equality.equal(this.categories, that.categories)) return false;
      if(this.nsfw != that.nsfw) return false;
      if(!Equality.equal(this.logo, that.logo)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.channelId.hashCode();
      result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
      result = result * 31 + this.categories.hashCode();
      result = result * 31 + Long.hashCode(this.nsfw);
      result = result * 31 + (this.logo == null ? 0 : this.logo.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // channelId prints under the label id.
      return (("RefChannels(" + "id=") + this.channelId) + ", country=" + this.country + ", categories=" + this.categories + ", nsfw=" + this.nsfw + ", logo=" + this.logo + ')';
   }
}
