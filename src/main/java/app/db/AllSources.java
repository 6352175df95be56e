/*
 * Immutable value holding one source row: its identity, connection strings, ordering and status
 * values, timestamps, and seven count fields. equals, hashCode and toString each walk all twenty
 * fields in the constructor's parameter order, so two rows are equal only when every field
 * matches. Nothing is computed here; the object is filled once through the constructor and read
 * through its public final fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class AllSources {
   public final String epgUrl;
   public final long plainCount;
   public final String name;
   public final long programmeCount;
   public final long radioCount;
   public final String lastError;
   public final String userAgent;
   public final long sourceId;
   public final String kind;
   public final String url;
   public final String username;
   public final String password;
   public final long seriesCount;
   public final long podcastCount;
   /**
    * The only boxed numeric field, so it can hold null; equals compares it through
    * Intrinsics.areEqual and hashCode maps null to 0.
    */
   public final Long refreshedAt;
   public final long movieCount;
   public final long createdAt;
   public final long streamCount;
   public final long enabled;
   public final long position;

   /**
    * Parameters arrive in a different order from the field declarations, starting sourceId, name,
    * kind, url, username, password; callers must follow this parameter order, which is also the
    * order equals, hashCode and toString use. name, kind and url must be non-null, because equals
    * and hashCode call methods on them directly.
    */
   public AllSources(long sourceId, String name, String kind, String url, String username, String password, String epgUrl, String userAgent, long position, long enabled, Long refreshedAt, String lastError, long createdAt, long streamCount, long movieCount, long seriesCount, long podcastCount, long radioCount, long programmeCount, long plainCount) {
      super();
      this.sourceId = sourceId;
      this.name = name;
      this.kind = kind;
      this.url = url;
      this.username = username;
      this.password = password;
      this.epgUrl = epgUrl;
      this.userAgent = userAgent;
      this.position = position;
      this.enabled = enabled;
      this.refreshedAt = refreshedAt;
      this.lastError = lastError;
      this.createdAt = createdAt;
      this.streamCount = streamCount;
      this.movieCount = movieCount;
      this.seriesCount = seriesCount;
      this.podcastCount = podcastCount;
      this.radioCount = radioCount;
      this.programmeCount = programmeCount;
      this.plainCount = plainCount;
   }

   @Override
   public final boolean equals(Object other) {
      // An identical reference returns true before any field is read, and a non-AllSources
      // argument, including null, yields false because instanceof is false for null.
      if (this == other) {
         return true;
      } else if (!(other instanceof AllSources)) {
         return false;
      } else {
         AllSources that = (AllSources)other;
         // Fields are compared one by one and the first mismatch returns false; primitive longs
         // use !=, name, kind and url call equals directly, and the nullable strings plus
         // refreshedAt use Intrinsics.areEqual, which counts two nulls as equal.
         if (this.sourceId != that.sourceId) {
            return false;
         } else if (!this.name.equals(that.name)) {
            return false;
         } else if (!this.kind.equals(that.kind)) {
            return false;
         } else if (!this.url.equals(that.url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.username, that.username)) {
            return false;
         } else if (!Intrinsics.areEqual(this.password, that.password)) {
            return false;
         } else if (!Intrinsics.areEqual(this.epgUrl, that.epgUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userAgent, that.userAgent)) {
            return false;
         } else if (this.position != that.position) {
            return false;
         } else if (this.enabled != that.enabled) {
            return false;
         } else if (!Intrinsics.areEqual(this.refreshedAt, that.refreshedAt)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastError, that.lastError)) {
            return false;
         } else if (this.createdAt != that.createdAt) {
            return false;
         } else if (this.streamCount != that.streamCount) {
            return false;
         } else if (this.movieCount != that.movieCount) {
            return false;
         } else if (this.seriesCount != that.seriesCount) {
            return false;
         } else if (this.podcastCount != that.podcastCount) {
            return false;
         } else if (this.radioCount != that.radioCount) {
            return false;
         } else if (this.programmeCount != that.programmeCount) {
            return false;
         } else if (this.plainCount != that.plainCount) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds all twenty fields in constructor order with multiplier 31, letting int overflow
      // wrap. Long.hashCode xors the high and low 32 bits, so a sourceId of 5 gives 5; a name of
      // "a" (hash 97) then gives 5 * 31 + 97 = 252, and each later field repeats the
      // multiply-and-add.
      int result = Long.hashCode(this.sourceId);
      result = result * 31 + this.name.hashCode();
      result = result * 31 + this.kind.hashCode();
      result = result * 31 + this.url.hashCode();
      // Nullable fields contribute 0 when null, matching equals treating two nulls as equal, so
      // equal rows hash alike.
      result = result * 31 + (this.username == null ? 0 : this.username.hashCode());
      result = result * 31 + (this.password == null ? 0 : this.password.hashCode());
      result = result * 31 + (this.epgUrl == null ? 0 : this.epgUrl.hashCode());
      result = result * 31 + (this.userAgent == null ? 0 : this.userAgent.hashCode());
      result = result * 31 + Long.hashCode(this.position);
      result = result * 31 + Long.hashCode(this.enabled);
      result = result * 31 + (this.refreshedAt == null ? 0 : this.refreshedAt.hashCode());
      result = result * 31 + (this.lastError == null ? 0 : this.lastError.hashCode());
      result = result * 31 + Long.hashCode(this.createdAt);
      result = result * 31 + Long.hashCode(this.streamCount);
      result = result * 31 + Long.hashCode(this.movieCount);
      result = result * 31 + Long.hashCode(this.seriesCount);
      result = result * 31 + Long.hashCode(this.podcastCount);
      result = result * 31 + Long.hashCode(this.radioCount);
      result = result * 31 + Long.hashCode(this.programmeCount);
      return result * 31 + Long.hashCode(this.plainCount);
   }

   @Override
   public final String toString() {
      // Labels use snake_case names rather than the Java field names, and sourceId is printed as
      // id; refreshedAt prints as null when absent.
      return "AllSources(id=" + this.sourceId + ", name=" + this.name + ", kind=" + this.kind + ", url=" + this.url + ", username=" + this.username + ", password=" + this.password + ", epg_url=" + this.epgUrl + ", user_agent=" + this.userAgent + ", position=" + this.position + ", enabled=" + this.enabled + ", refreshed_at=" + this.refreshedAt + ", last_error=" + this.lastError + ", created_at=" + this.createdAt + ", stream_count=" + this.streamCount + ", movie_count=" + this.movieCount + ", series_count=" + this.seriesCount + ", podcast_count=" + this.podcastCount + ", radio_count=" + this.radioCount + ", programme_count=" + this.programmeCount + ", plain_count=" + this.plainCount + ")";
   }
}
