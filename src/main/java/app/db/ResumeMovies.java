/*
 * Immutable resume row for a movie: identity and artwork strings, a source kind, and playback
 * position, duration, update time and optional height. equals compares fields in declaration
 * order, hashCode folds them in that same order, and toString renders them with snake_case labels.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class ResumeMovies {
  public final String key;
  public final String name;
  public final String poster;
  public final String provider;
  public final String sourceKind;
  public final long positionMs;
  public final long durationMs;
  public final long updatedAt;
  public final Long height;
  public ResumeMovies(String key, String name, String poster, String provider, String sourceKind, long positionMs, long durationMs, long updatedAt, Long height) {
    // A null sourceKind throws NullPointerException before any assignment; the other arguments are
    // stored unchecked.
    sourceKind.getClass();

    this.key = key;
    this.name = name;
    this.poster = poster;
    this.provider = provider;
    this.sourceKind = sourceKind;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
    this.updatedAt = updatedAt;
    this.height = height;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ResumeMovies) {
        ResumeMovies x = (ResumeMovies) obj;
        // key and name call equals directly and must be non-null; poster, provider, sourceKind and
        // height go through Intrinsics.areEqual, which accepts null on either side.
        if (!this.key.equals(x.key)) {
          return false;
        }
        if (!this.name.equals(x.name)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.poster, x.poster)) {
          return false;
        }
        if (!Intrinsics.areEqual(this.provider, x.provider)) {
          return false;
        }

        // Once the leading strings match, the nested checks need equal sourceKind, positionMs,
        // durationMs and updatedAt, and height then decides the result.
        if (Intrinsics.areEqual(this.sourceKind, x.sourceKind)) {
          if (this.positionMs == x.positionMs) {
            if (this.durationMs == x.durationMs) {
              if (this.updatedAt == x.updatedAt) {
                return Intrinsics.areEqual(this.height, x.height);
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
    int result = Util.combineHash(this.key.hashCode() * 31, 31, this.name);
    String poster = this.poster;
    // A null poster or provider contributes 0 before the multiply by 31.
    result = (result + (poster != null ? poster.hashCode() : 0)) * 31;
    String provider = this.provider;
    result = Util.combineHash((result + (provider != null ? provider.hashCode() : 0)) * 31, 31, this.sourceKind);
    result = BuilderHelper.mixLong(this.positionMs, result, 31);
    result = BuilderHelper.mixLong(this.durationMs, result, 31);
    result = BuilderHelper.mixLong(this.updatedAt, result, 31);
    Long height = this.height;
    // Example: a height of 720 adds 720 to the final sum, and a null height adds 0.
    return result + (height != null ? height.hashCode() : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = Util.buildString5("ResumeMovies(key=", key, ", name=", name, ", poster=");
    BuilderHelper.appendFour(sb, poster, ", provider=", provider, ", source_kind=");
    BuilderHelper.appendStrLong(sb, sourceKind, ", position_ms=", positionMs);
    Util.appendLongWith(sb, durationMs, ", duration_ms=", ", updated_at=");
    // updatedAt and height go straight to StringBuilder.append, so a null height prints as null.
    return sb.append(updatedAt).append(", height=").append(height).append(")").toString();
  }
}
