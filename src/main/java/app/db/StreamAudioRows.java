/*
 * Immutable row holding a numeric stream id with a required audio URL and group title. Equality
 * compares the id with != and both strings, and hashing folds the same fields in the same order.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class StreamAudioRows {
   public final long streamId;
   public final String audioUrl;
   public final String groupTitle;

   public StreamAudioRows(long streamId, String audioUrl, String groupTitle) {
      // Both strings are rejected when null, so hashCode needs no null guards.
      audioUrl.getClass();
      groupTitle.getClass();
      this.streamId = streamId;
      this.audioUrl = audioUrl;
      this.groupTitle = groupTitle;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof StreamAudioRows)) return false;
      StreamAudioRows that = (StreamAudioRows)other;
      if(this.streamId != that.streamId) return false;
      if(!Equality.equal(this.audioUrl, that.audioUrl)) return false;
      if(!Equality.equal(this.groupTitle, that.groupTitle)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Long.hashCode folds the upper and lower 32 bits together. For example, id 5 gives 5, and
      // the next step gives 5 * 31 plus the URL's hash.
      int result = Long.hashCode(this.streamId);
      result = result * 31 + this.audioUrl.hashCode();
      result = result * 31 + this.groupTitle.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return (((("StreamAudioRows(" + "id=") + this.streamId) + ", url=") + this.audioUrl) + ", group_title=" + this.groupTitle + ')';
   }
}
