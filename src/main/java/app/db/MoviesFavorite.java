/*
 * Immutable movie row of descriptive strings plus progress fields positionMs, durationMs and
 * watched, which are nullable Longs, as are durationSecs and height. equals compares all fourteen
 * fields in declaration order and returns false at the first mismatch. hashCode folds the same
 * fields in the same order, and toString prints each one under a snake_case label.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesFavorite {
  public final String key;
  public final String name;
  public final String poster;
  public final String groupTitle;
  public final String year;
  public final String rating;
  public final String genre;
  public final Long durationSecs;
  public final String sourceName;
  /**
   * positionMs, durationMs and watched are nullable here; equals treats null as its own value, and
   * hashCode counts it as 0.
   */
  public final Long positionMs;
  public final Long durationMs;
  public final Long watched;
  public final String provider;
  public final Long height;
  public MoviesFavorite(String key, String name, String poster, String groupTitle, String year, String rating, String genre, Long durationSecs, String sourceName, Long positionMs, Long durationMs, Long watched, String provider, Long height) {
    // Only sourceName is checked: a null sourceName throws NullPointerException before any field
    // is assigned, and every other argument is stored as given.
    sourceName.getClass();
    this.key = key;
    this.name = name;
    this.poster = poster;
    this.groupTitle = groupTitle;
    this.year = year;
    this.rating = rating;
    this.genre = genre;
    this.durationSecs = durationSecs;
    this.sourceName = sourceName;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
    this.watched = watched;
    this.provider = provider;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof MoviesFavorite) {
        MoviesFavorite x = (MoviesFavorite) obj;
        // key, name and groupTitle call equals on this instance's value, so they must be non-null
        // here; every other field goes through Intrinsics.areEqual, where two nulls are equal and
        // null never equals a non-null value.
        if (!this.key.equals(x.key)) {
          return false;
        }
        if (!this.name.equals(x.name)) {
          return false;
        }
        if (!Intrinsics.areEqual(poster, x.poster)) {
          return false;
        }
        if (!groupTitle.equals(x.groupTitle)) {
          return false;
        }
        if (!Intrinsics.areEqual(year, x.year)) {
          return false;
        }
        if (!Intrinsics.areEqual(rating, x.rating)) {
          return false;
        }
        if (!Intrinsics.areEqual(genre, x.genre)) {
          return false;
        }
        if (!Intrinsics.areEqual(durationSecs, x.durationSecs)) {
          return false;
        }
        if (!Intrinsics.areEqual(sourceName, x.sourceName)) {
          return false;
        }
        if (!Intrinsics.areEqual(positionMs, x.positionMs)) {
          return false;
        }
        if (!Intrinsics.areEqual(durationMs, x.durationMs)) {
          return false;
        }
        if (!Intrinsics.areEqual(watched, x.watched)) {
          return false;
        }
        if (!Intrinsics.areEqual(provider, x.provider)) {
          return false;
        }
        if (!Intrinsics.areEqual(height, x.height)) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Starts from key's hash times 31 and folds name in through Util.combineHash, so key must be
    // non-null.
    int result = Util.combineHash(this.key.hashCode() * 31, 31, this.name);
    String poster = this.poster;
    // Each nullable field adds its hash, or 0 when null, and the running value is multiplied by 31
    // before the next field.
    result = Util.combineHash((result + (poster != null ? poster.hashCode() : 0)) * 31, 31, this.groupTitle);
    String year = this.year;
    // Example: with running value r and year "a" (hash 97), this step gives (r + 97) * 31, and int
    // overflow wraps around.
    result = (result + (year != null ? year.hashCode() : 0)) * 31;
    String rating = this.rating;
    result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
    String genre = this.genre;
    result = (result + (genre != null ? genre.hashCode() : 0)) * 31;
    Long durationSecs = this.durationSecs;
    // sourceName, checked non-null by the constructor, is folded through Util.combineHash right
    // after durationSecs, in the order equals uses.
    result = Util.combineHash((result + (durationSecs != null ? durationSecs.hashCode() : 0)) * 31, 31, this.sourceName);
    Long positionMs = this.positionMs;
    result = (result + (positionMs != null ? positionMs.hashCode() : 0)) * 31;
    Long durationMs = this.durationMs;
    result = (result + (durationMs != null ? durationMs.hashCode() : 0)) * 31;
    Long watched = this.watched;
    result = (result + (watched != null ? watched.hashCode() : 0)) * 31;
    String provider = this.provider;
    result = (result + (provider != null ? provider.hashCode() : 0)) * 31;
    Long height = this.height;
    // The last field is added with no trailing multiply; a height of 1080 adds Long.hashCode 1080,
    // and a null height adds nothing.
    return result + (height != null ? height.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = Util.buildString5("MoviesFavorite(key=", this.key, ", name=", this.name, ", poster=");
    BuilderHelper.appendFour(sb, this.poster, ", group_title=", this.groupTitle, ", year=");
    BuilderHelper.appendFour(sb, this.year, ", rating=", this.rating, ", genre=");
    BuilderHelper.appendStrLongStr(sb, this.genre, ", duration_secs=", this.durationSecs, ", source_name=");
    BuilderHelper.appendStrLongStr(sb, this.sourceName, ", position_ms=", this.positionMs, ", duration_ms=");
    // From durationMs on, values go straight to StringBuilder.append, which prints a null Long as
    // null.
    sb.append(this.durationMs);
    sb.append(", watched=");
    sb.append(this.watched);
    sb.append(", provider=");
    sb.append(this.provider);
    sb.append(", height=");
    sb.append(this.height);
    sb.append(")");
    return sb.toString();
  }
}
