/*
 * Immutable value for one media segment: a sequence number, a URL, a duration and a discontinuity
 * flag, compared and hashed over all four fields.
 */
package app.recording;

import platform.Util;
import helpers.CursorHelper;

public final class HlsSegment {
  public final long sequence;
  public final String url;
  public final double duration;
  public final boolean discontinuity;

  public HlsSegment(long sequence, String str, double d, boolean z) {
    this.sequence = sequence;
    this.url = str;
    this.duration = d;
    this.discontinuity = z;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof HlsSegment hlsSegment)) return false;
    if (this.sequence != hlsSegment.sequence || !this.url.equals(hlsSegment.url)
        || Double.compare(this.duration, hlsSegment.duration) != 0
        || this.discontinuity != hlsSegment.discontinuity) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    // Sequence, url, duration and discontinuity are folded in that order with factor 31.
    return Boolean.hashCode(this.discontinuity) + ((Double.hashCode(this.duration)
        + Util.hashWith(Long.hashCode(this.sequence) * 31, 31, this.url)) * 31);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("HlsSegment(sequence=");
    sb.append(this.sequence);
    sb.append(", url=");
    sb.append(this.url);
    sb.append(", duration=");
    sb.append(this.duration);
    sb.append(", discontinuity=");
    return CursorHelper.finish(sb, this.discontinuity, ")");
  }
}
