/*
 * Immutable value with a key, a count, an average, a histogram list, topTags, mostAudio and
 * mostQuality strings, a fullPercent int and an optional myStars. equals and hashCode use all nine
 * fields in constructor order, and toString prints them in that same order.
 */
package rating;

import app.sync.BuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RatingSummary {
   public final List histogram;
   public final String key;
   public final double average;
   public final int count;
   public final String mostAudio;
   /**
    * Stored from the List parameter but typed as Object, so only Object methods are used on it.
    */
   public final Object topTags;
   public final String mostQuality;
   public final int fullPercent;
   public final Integer myStars;

   /**
    * Only key is null-checked here. equals and hashCode call methods on histogram and topTags
    * directly, so both need to be non-null for those methods to work.
    */
   public RatingSummary(String key, int count, double average, List histogram, List topTags, String mostAudio, String mostQuality, int fullPercent, Integer myStars) {
      key.getClass();
      this.key = key;
      this.count = count;
      this.average = average;
      this.histogram = histogram;
      this.topTags = topTags;
      this.mostAudio = mostAudio;
      this.mostQuality = mostQuality;
      this.fullPercent = fullPercent;
      this.myStars = myStars;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RatingSummary) {
            RatingSummary summary = (RatingSummary)other;
            // average goes through Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // which matches Double.hashCode in hashCode. myStars uses Intrinsics.areEqual, so two
            // nulls are equal.
            if (Intrinsics.areEqual(this.key, summary.key) && this.count == summary.count && Double.compare(this.average, summary.average) == 0 && this.histogram.equals(summary.histogram) && this.topTags.equals(summary.topTags) && Intrinsics.areEqual(this.mostAudio, summary.mostAudio) && Intrinsics.areEqual(this.mostQuality, summary.mostQuality) && this.fullPercent == summary.fullPercent && Intrinsics.areEqual(this.myStars, summary.myStars)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Starts from key times 31 and folds in each field in constructor order. A null mostAudio,
      // mostQuality or myStars adds 0.
      int keyHash = this.key.hashCode() * 31;
      int withCount = BuilderHelper.addIntHash(this.count, keyHash, 31);
      int withHistogram = BuilderHelper.addObjectHash((Double.hashCode(this.average) + withCount) * 31, 31, this.histogram);
      int withTopTags = (this.topTags.hashCode() + withHistogram) * 31;
      String mostAudio = this.mostAudio;
      int withAudio = (withTopTags + (mostAudio == null ? 0 : mostAudio.hashCode())) * 31;
      String mostQuality = this.mostQuality;
      int withQuality = (withAudio + (mostQuality == null ? 0 : mostQuality.hashCode())) * 31;
      int withPercent = BuilderHelper.addIntHash(this.fullPercent, withQuality, 31);
      Integer myStars = this.myStars;
      // myStars is the last term and is added without a further multiplication.
      return withPercent + (myStars != null ? myStars.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Fields print in constructor order, and a null string or a null myStars prints as null.
      StringBuilder builder = new StringBuilder("RatingSummary(key=");
      builder.append(this.key);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", average=");
      builder.append(this.average);
      builder.append(", histogram=");
      builder.append(this.histogram);
      builder.append(", topTags=");
      builder.append(this.topTags);
      builder.append(", mostAudio=");
      builder.append(this.mostAudio);
      builder.append(", mostQuality=");
      builder.append(this.mostQuality);
      builder.append(", fullPercent=");
      builder.append(this.fullPercent);
      builder.append(", myStars=");
      builder.append(this.myStars);
      builder.append(")");
      return builder.toString();
   }
}
