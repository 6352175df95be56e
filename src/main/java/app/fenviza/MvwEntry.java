/*
 * Holds the ten fields of one entry in final fields and gives them value semantics: equals
 * compares every field, hashCode folds the same fields in the same order with a multiplier of 31,
 * and toString prints each field as name=value. Description, page and subtitle may be null, and
 * all three methods handle that; the other string fields are used as if non-null.
 */
package app.fenviza;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

public final class MvwEntry {
   public final String id;
   public final String channel;
   public final String topic;
   public final String title;
   public final String description;
   public final long timestamp;
   public final long durationSecs;
   public final String url;
   public final String page;
   public final String subtitle;

   public MvwEntry(String id, String channel, String topic, String title, String description, long timestamp, long durationSecs, String url, String page, String subtitle) {
      this.id = id;
      this.channel = channel;
      this.topic = topic;
      this.title = title;
      this.description = description;
      this.timestamp = timestamp;
      this.durationSecs = durationSecs;
      this.url = url;
      this.page = page;
      this.subtitle = subtitle;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof MvwEntry) {
            MvwEntry entry = (MvwEntry)other;
            // Id, channel, topic, title and url are compared with a direct equals call on this
            // entry's value, so those must be non-null here; description, page and subtitle go
            // through a null-aware comparison, so two nulls count as equal.
            if(this.id.equals(entry.id) && this.channel.equals(entry.channel) && this.topic.equals(entry.topic) && this.title.equals(entry.title) && Equality.areEqual(this.description, entry.description) && this.timestamp == entry.timestamp && this.durationSecs == entry.durationSecs && this.url.equals(entry.url) && Equality.areEqual(this.page, entry.page) && Equality.areEqual(this.subtitle, entry.subtitle)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   public final int hashCode() {
      int hash = Util.combineHash(Util.combineHash(Util.combineHash(this.id.hashCode() * 31, 31, this.channel), 31, this.topic), 31, this.title);
      String description = this.description;
      // A null description adds 0, which keeps hashCode consistent with equals treating two null
      // descriptions as equal.
      int result = (hash + (description == null ? 0 : description.hashCode())) * 31;
      result = BuilderHelper.combineLongHash(this.timestamp, result, 31);
      result = Util.combineHash(BuilderHelper.combineLongHash(this.durationSecs, result, 31), 31, this.url);
      String page = this.page;
      result = (result + (page == null ? 0 : page.hashCode())) * 31;
      String subtitle = this.subtitle;
      // The last field is added without a further multiply by 31, closing the fold.
      return result + (subtitle != null ? subtitle.hashCode() : 0);
   }

   public final String toString() {
      // Output has the shape MvwEntry(id=…, channel=…, topic=…, …, subtitle=…) with fields in
      // declaration order.
      StringBuilder builder = Util.buildString5("MvwEntry(id=", this.id, ", channel=", this.channel, ", topic=");
      BuilderHelper.appendAll(builder, this.topic, ", title=", this.title, ", description=");
      BuilderHelper.appendStringAndLong(builder, this.description, ", timestamp=", this.timestamp);
      Util.appendLongWith(builder, this.durationSecs, ", durationSecs=", ", url=");
      BuilderHelper.appendAll(builder ,this.url , ", page=", this.page, ", subtitle=");
      return Util.appendTwo(builder, this.subtitle, ")");
   }
}
