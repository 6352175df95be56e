/*
 * Immutable value holder for one episode row, with two primitive long fields, twelve object fields
 * and structural equality over all fourteen. The constructor stores its arguments after a single
 * null check. equals, hashCode and toString read the same fields in declaration order, and
 * hashCode mixes exactly the fields that equals compares.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class EpisodesOfSeries {
   public final String key;
   public final long season;
   public final long number;
   public final String title;
   public final String url;
   public final String plot;
   public final Long durationSecs;
   public final String still;
   public final Long positionMs;
   public final Long durationMs;
   public final Long watched;
   public final Long aired;
   public final String subtitleUrl;
   public final Long height;

   public EpisodesOfSeries(String key, long season, long number, String title, String url, String plot, Long durationSecs, String still, Long positionMs, Long durationMs, Long watched, Long aired, String subtitleUrl, Long height) {
      // Only url is rejected when null, through the NullPointerException thrown by getClass. Every
      // other reference field, key and title included, is stored as given.
      url.getClass();
      this.key = key;
      this.season = season;
      this.number = number;
      this.title = title;
      this.url = url;
      this.plot = plot;
      this.durationSecs = durationSecs;
      this.still = still;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.watched = watched;
      this.aired = aired;
      this.subtitleUrl = subtitleUrl;
      this.height = height;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof EpisodesOfSeries)) return false;
      EpisodesOfSeries that = (EpisodesOfSeries)other;
      // key and title are compared with their own equals rather than Equality.equal, so a null in
      // either field of this object throws NullPointerException here. The two long fields are
      // compared with !=.
      if(!this.key.equals(that.key)) return false;
      if(this.season != that.season) return false;
      if(this.number != that.number) return false;
      if(!this.title.equals(that.title)) return false;
      if(!Equality.equal(this.url, that.url)) return false;
      if(!Equality.equal(this.plot, that.plot)) return false;
      if(!Equality.equal(this.durationSecs, that.durationSecs)) return false;
      if(!Equality.equal(this.still, that.still)) return false;
      if(!Equality.equal(this.positionMs, that.positionMs)) return false;
      if(!Equality.equal(this.durationMs, that.durationMs)) return false;
      if(!Equality.equal(this.watched, that.watched)) return false;
      if(!Equality.equal(this.aired, that.aired)) return false;
      if(!Equality.equal(this.subtitleUrl, that.subtitleUrl)) return false;
      if(!Equality.equal(this.height, that.height)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier fold in which int overflow wraps silently, and a null optional
      // field adds 0. For example, with key hashing to 7 and season 2, the first two steps give 7
      // and then 7 * 31 + Long.hashCode(2) = 219.
      int result = this.key.hashCode();
      result = result * 31 + Long.hashCode(this.season);
      result = result * 31 + Long.hashCode(this.number);
      result = result * 31 + this.title.hashCode();
      result = result * 31 + this.url.hashCode();
      result = result * 31 + (this.plot == null ? 0 : this.plot.hashCode());
      result = result * 31 + (this.durationSecs == null ? 0 : this.durationSecs.hashCode());
      result = result * 31 + (this.still == null ? 0 : this.still.hashCode());
      result = result * 31 + (this.positionMs == null ? 0 : this.positionMs.hashCode());
      result = result * 31 + (this.durationMs == null ? 0 : this.durationMs.hashCode());
      result = result * 31 + (this.watched == null ? 0 : this.watched.hashCode());
      result = result * 31 + (this.aired == null ? 0 : this.aired.hashCode());
      result = result * 31 + (this.subtitleUrl == null ? 0 : this.subtitleUrl.hashCode());
      result = result * 31 + (this.height == null ? 0 : this.height.hashCode());
      return result;
   }

   @Override
   public String toString() {
      // Labels use snake_case names such as duration_secs and subtitle_url instead of the Java
      // field names, and null fields print as "null".
      return ((((((((("EpisodesOfSeries(key=" + this.key) + ", season=" + this.season) + ", number=" + this.number + ", title=" + this.title) + ", url=" + this.url + ", plot=" + this.plot) + ", duration_secs=" + this.durationSecs + ", still=" + this.still) + ", position_ms=" + this.positionMs + ", duration_ms=" + this.durationMs) + ", watched=" + this.watched + ", aired=" + this.aired) + ", subtitle_url=" + this.subtitleUrl) + ", height=" + this.height) + ')';
   }
}
