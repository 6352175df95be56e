/*
 * Immutable value holding one media playlist's target duration, segment list, ended and encrypted
 * flags and an optional init URL. equals, hashCode and toString all cover the five fields, so two
 * instances built from equal values compare equal and hash alike.
 */
package app.recording;

import app.sync.BuilderHelper;
import platform.Util;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HlsMedia {
  public final int targetDurationSecs;
  public final ArrayList<HlsSegment> segments;
  public final boolean ended;
  public final boolean encrypted;
  public final String initUrl;

  public HlsMedia(int i, ArrayList<HlsSegment> arrayList, boolean z, boolean z2, String str) {
    this.targetDurationSecs = i;
    this.segments = arrayList;
    this.ended = z;
    this.encrypted = z2;
    this.initUrl = str;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof HlsMedia hlsMedia)) return false;
    // segments is compared with its own equals, so list order matters and a null list would throw.
    if (this.targetDurationSecs != hlsMedia.targetDurationSecs || !this.segments.equals(
        hlsMedia.segments) || this.ended != hlsMedia.ended
        || this.encrypted != hlsMedia.encrypted) return false;
    // areEqual is null-safe, so two null init URLs count as equal.
    if (Intrinsics.areEqual(this.initUrl, hlsMedia.initUrl)) return true;
    return false;
  }

  @Override
  public final int hashCode() {
    // Fold order is target duration, segments, ended, encrypted, then init URL, with a null URL
    // adding 0.
    int hashCode = this.segments.hashCode();
    int withEnded = BuilderHelper
        .hashWith((hashCode + (Integer.hashCode(this.targetDurationSecs) * 31)) * 31, 31,
            this.ended);
    int withEncrypted = BuilderHelper.hashWith(withEnded, 31, this.encrypted);
    String str = this.initUrl;
    if (str == null) return withEncrypted + 0;
    return withEncrypted + str.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("HlsMedia(targetDurationSecs=");
    sb.append(this.targetDurationSecs);
    sb.append(", segments=");
    sb.append(this.segments);
    sb.append(", ended=");
    sb.append(this.ended);
    sb.append(", encrypted=");
    sb.append(this.encrypted);
    sb.append(", initUrl=");
    return Util.finish(sb, this.initUrl, ")");
  }
}
