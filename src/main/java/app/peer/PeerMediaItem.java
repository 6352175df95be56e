/*
 * Immutable value describing one media entry, with field-by-field toString, hashCode and equals.
 * equals compares the fields in declaration order and stops at the first difference, and hashCode
 * folds the same fields in the same order. peerBox and source are dereferenced directly by both
 * methods, and urls by equals, so these must not be null.
 */
package app.peer;

import app.sync.BuilderHelper;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class PeerMediaItem {
   public final String peerBox;
   public final String peerName;
   public final String kind;
   public final long id;
   public final String title;
   public final String subtitle;
   public final String context;
   public final String image;
   public final long at;
   /**
    * Boxed Long, unlike the primitive at and bytes, so an unknown duration can be null, and it
    * then hashes as 0.
    */
   public final Long durationSecs;
   public final long bytes;
   public final List<String> urls;
   public final String subtitleUrl;
   public final boolean live;
   public final List<String> source;

   public PeerMediaItem(String peerBox, String peerName, String kind, long id, String title, String subtitle, String context, String image, long at, Long durationSecs, long bytes, List<String> urls, String subtitleUrl, boolean live, List<String> source) {
      this.peerBox = peerBox;
      this.peerName = peerName;
      this.kind = kind;
      this.id = id;
      this.title = title;
      this.subtitle = subtitle;
      this.context = context;
      this.image = image;
      this.at = at;
      this.durationSecs = durationSecs;
      this.bytes = bytes;
      this.urls = urls;
      this.subtitleUrl = subtitleUrl;
      this.live = live;
      this.source = source;
   }

   @Override
   public final String toString() {
      // Lists every field in declaration order, and nullable fields print as null.
      return "PeerMediaItem(peerBox="
         + this.peerBox
         + ", peerName="
         + this.peerName
         + ", kind="
         + this.kind
         + ", id="
         + this.id
         + ", title="
         + this.title
         + ", subtitle="
         + this.subtitle
         + ", context="
         + this.context
         + ", image="
         + this.image
         + ", at="
         + this.at
         + ", durationSecs="
         + this.durationSecs
         + ", bytes="
         + this.bytes
         + ", urls="
         + this.urls
         + ", subtitleUrl="
         + this.subtitleUrl
         + ", live="
         + this.live
         + ", source="
         + this.source
         + ")";
   }

   @Override
   public final int hashCode() {
      // the helpers fold one field each into the running 31-based hash
      int result = Util.hashString(Util.hashString(this.peerBox.hashCode() * 31, 31, this.peerName), 31, this.kind);
      result = Util.hashString(BuilderHelper.hashLong(this.id, result, 31), 31, this.title);
      String subtitle = this.subtitle;
      // A null subtitle adds 0 before the multiply, so with a running value r this step yields r *
      // 31; the same pattern covers context, image, durationSecs and subtitleUrl.
      result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
      String context = this.context;
      result = (result + (context == null ? 0 : context.hashCode())) * 31;
      String image = this.image;
      result = (result + (image == null ? 0 : image.hashCode())) * 31;
      result = BuilderHelper.hashLong(this.at, result, 31);
      Long durationSecs = this.durationSecs;
      result = (result + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
      result = BuilderHelper.hashList(BuilderHelper.hashLong(this.bytes, result, 31), 31, this.urls);
      String subtitleUrl = this.subtitleUrl;
      result = BuilderHelper.hashBoolean((result + (subtitleUrl != null ? subtitleUrl.hashCode() : 0)) * 31, 31, this.live);
      // source is added last, with no further multiply by 31.
      return this.source.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PeerMediaItem)) {
         return false;
      } else {
         PeerMediaItem that = (PeerMediaItem)other;
         // peerBox is compared with a direct call, so a null peerBox here throws instead of
         // returning false.
         if (!this.peerBox.equals(that.peerBox)) {
            return false;
         } else if (!Intrinsics.areEqual(this.peerName, that.peerName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.context, that.context)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, that.image)) {
            return false;
         } else if (this.at != that.at) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationSecs, that.durationSecs)) {
            return false;
         } else if (this.bytes != that.bytes) {
            return false;
         } else if (!this.urls.equals(that.urls)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitleUrl, that.subtitleUrl)) {
            return false;
         } else if (this.live != that.live) {
            return false;
         } else if (!this.source.equals(that.source)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
