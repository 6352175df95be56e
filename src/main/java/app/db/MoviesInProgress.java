/*
 * Immutable movie row whose progress fields positionMs, durationMs and watched are primitive
 * longs, so they always hold a value, while durationSecs and height stay nullable. equals checks
 * fields in declaration order and stops at the first difference. hashCode folds the same fields in
 * the same order, and toString prints them under snake_case labels.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class MoviesInProgress {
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
   * A primitive long, so equality uses == here rather than Intrinsics.areEqual, and hashing goes
   * through BuilderHelper.mixLong.
   */
  public final long positionMs;
  public final long durationMs;
  public final long watched;
  public final String provider;
  public final Long height;
  public MoviesInProgress(String key, String name, String poster, String groupTitle, String year, String rating, String genre, Long durationSecs, String sourceName, long positionMs, long durationMs, long watched, String provider, Long height) {
    // Only sourceName is checked here; a null value throws NullPointerException before any field
    // is set.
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
      if (obj instanceof MoviesInProgress) {
        MoviesInProgress x = (MoviesInProgress) obj;
        // key, name and groupTitle call equals on this object's values, so they must be non-null;
        // the nullable fields use Intrinsics.areEqual.
        if (!this.key.equals(x.key)) {
          return false;
        }
        if (!this.name.equals(x.name)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.poster, x.poster)) {
          return false;
        }
        if (!this.groupTitle.equals(x.groupTitle)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.year, x.year)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.rating, x.rating)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.genre, x.genre)) {
          return false;
        }
        // The remaining checks nest: any mismatch from durationSecs through provider falls to the
        // return false below, and height alone decides the result once all the others match.
        if (Intrinsics.areEqual(this.durationSecs, x.durationSecs)) {
          if (Intrinsics.areEqual(this.sourceName, x.sourceName)) {
            if (this.positionMs == x.positionMs) {
              if (this.durationMs == x.durationMs) {
                if (this.watched == x.watched) {
                  if (Intrinsics.areEqual(this.provider, x.provider)) {
                    return Intrinsics.areEqual(this.height, x.height);
                  }
                }
              }
            }
          }
        }
        return false;
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // key's hash times 31 seeds the result, with name folded in through Util.combineHash; key must
    // be non-null.
    int result = Util.combineHash(this.key.hashCode() * 31, 31, this.name);
    String poster = this.poster;
    result = Util.combineHash((result + (poster != null ? poster.hashCode() : 0)) * 31, 31, this.groupTitle);
    String year = this.year;
    // Example: with running value r and year "a" (hash 97), this gives (r + 97) * 31; a null year
    // gives r * 31.
    result = (result + (year != null ? year.hashCode() : 0)) * 31;
    String rating = this.rating;
    result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
    String genre = this.genre;
    result = (result + (genre != null ? genre.hashCode() : 0)) * 31;
    Long durationSecs = this.durationSecs;
    result = Util.combineHash((result + (durationSecs != null ? durationSecs.hashCode() : 0)) * 31, 31, this.sourceName);
    // The three primitive progress longs go through BuilderHelper.mixLong with multiplier 31, in
    // the order equals compares them.
    result = BuilderHelper.mixLong(this.positionMs, result, 31);
    result = BuilderHelper.mixLong(this.durationMs, result, 31);
    result = BuilderHelper.mixLong(this.watched, result, 31);
    String provider = this.provider;
    result = (result + (provider != null ? provider.hashCode() : 0)) * 31;
    Long height = this.height;
    // height is added last with no multiply; a null height contributes 0.
    return result + (height != null ? height.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = Util.buildString5("MoviesInProgress(key=", this.key, ", name=", this.name, ", poster=");
    BuilderHelper.appendFour(sb, this.poster, ", group_title=", this.groupTitle, ", year=");
    BuilderHelper.appendFour(sb, this.year, ", rating=", this.rating, ", genre=");
    BuilderHelper.appendStrLongStr(sb, this.genre, ", duration_secs=", this.durationSecs, ", source_name=");
    BuilderHelper.appendStrLong(sb, this.sourceName, ", position_ms=", this.positionMs);
    Util.appendLongWith(sb, this.durationMs, ", duration_ms=", ", watched=");
    BuilderHelper.appendLongStr(sb, this.watched, ", provider=", this.provider);
    sb.append(", height=");
    sb.append(this.height);
    sb.append(")");
    return sb.toString();
  }
}
