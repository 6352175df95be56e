/*
 * Immutable snapshot of playback state, covering position, pause and mute flags, teletext paging,
 * neighbouring channels, a live window and a list of marks. It has two constructors: one takes a
 * presence bitmask and substitutes a default for every field whose bit is clear, and the other
 * stores its arguments as given. The static serializers array is indexed by field position, and
 * only the marks slot is filled, through a lazily created serializer. toString, hashCode and
 * equals all walk the same seventeen fields in declaration order.
 */
package app.peer;

import app.sync.BuilderHelper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class RemoteNow {
   public static final RemoteNowCompanion Companion = new RemoteNowCompanion();
   /**
    * Seventeen slots, one per field in declaration order, with marks at index 16.
    */
   public static final Lazy[] serializers;
   public final String title;
   public final String subtitle;
   public final String kind;
   public final long positionMs;
   public final long durationMs;
   public final boolean paused;
   public final boolean teletext;
   public final int teletextPage;
   public final int teletextSub;
   public final int teletextSubs;
   public final boolean muted;
   public final String prevChannel;
   public final String nextChannel;
   public final long liveStartMs;
   public final long liveEndMs;
   public final long liveAtMs;
   public final List marks;

   static {
      // only the marks list needs its own serializer, created lazily
      ServiceFactory marksSerializer = new ServiceFactory(7);
      // LazyThreadSafetyMode.PUBLICATION may run the factory on several threads at once, but only
      // the first value produced is kept and returned to every caller.
      serializers = new Lazy[]{
         null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
         LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, marksSerializer)
      };
   }

   // each bit of seen tells whether the field was present in the decoded input; absent fields take their defaults
   public RemoteNow(int seen, String title, String subtitle, String kind, long positionMs, long durationMs, boolean paused, boolean teletext, int teletextPage, int teletextSub, int teletextSubs, boolean muted, String prevChannel, String nextChannel, long liveStartMs, long liveEndMs, long liveAtMs, List marks) {
      // For example, seen = 0x9 keeps the title and positionMs arguments and replaces everything
      // else with defaults: "" for kind, null for subtitle, 0 for the numbers and false for the
      // flags.
      if ((seen & 1) == 0) {
         this.title = "";
      } else {
         this.title = title;
      }
      if ((seen & 2) == 0) {
         // subtitle is the one string whose default is null rather than an empty string.
         this.subtitle = null;
      } else {
         this.subtitle = subtitle;
      }
      if ((seen & 4) == 0) {
         this.kind = "";
      } else {
         this.kind = kind;
      }
      if ((seen & 8) == 0) {
         this.positionMs = 0L;
      } else {
         this.positionMs = positionMs;
      }
      if ((seen & 0x10) == 0) {
         this.durationMs = 0L;
      } else {
         this.durationMs = durationMs;
      }
      if ((seen & 0x20) == 0) {
         this.paused = false;
      } else {
         this.paused = paused;
      }
      if ((seen & 0x40) == 0) {
         this.teletext = false;
      } else {
         this.teletext = teletext;
      }
      if ((seen & 0x80) == 0) {
         this.teletextPage = 0;
      } else {
         this.teletextPage = teletextPage;
      }
      if ((seen & 0x100) == 0) {
         this.teletextSub = 0;
      } else {
         this.teletextSub = teletextSub;
      }
      if ((seen & 0x200) == 0) {
         this.teletextSubs = 0;
      } else {
         this.teletextSubs = teletextSubs;
      }
      if ((seen & 0x400) == 0) {
         this.muted = false;
      } else {
         this.muted = muted;
      }
      if ((seen & 0x800) == 0) {
         this.prevChannel = "";
      } else {
         this.prevChannel = prevChannel;
      }
      if ((seen & 0x1000) == 0) {
         this.nextChannel = "";
      } else {
         this.nextChannel = nextChannel;
      }
      if ((seen & 0x2000) == 0) {
         this.liveStartMs = 0L;
      } else {
         this.liveStartMs = liveStartMs;
      }
      if ((seen & 0x4000) == 0) {
         this.liveEndMs = 0L;
      } else {
         this.liveEndMs = liveEndMs;
      }
      if ((0x8000 & seen) == 0) {
         this.liveAtMs = 0L;
      } else {
         this.liveAtMs = liveAtMs;
      }
      // Bit 0x10000 is 1 << 16, the marks slot, and an absent list becomes an empty list rather
      // than null.
      this.marks = (seen & 0x10000) == 0 ? CollectionsKt.emptyList() : marks;
   }

   /**
    * Stores each argument as passed, with no defaults; title and marks must be non-null because
    * hashCode calls methods on both directly.
    */
   public RemoteNow(String title, String subtitle, String kind, long positionMs, long durationMs, boolean paused, boolean teletext, int teletextPage, int teletextSub, int teletextSubs, boolean muted, String prevChannel, String nextChannel, long liveStartMs, long liveEndMs, long liveAtMs, ArrayList marks) {
      this.title = title;
      this.subtitle = subtitle;
      this.kind = kind;
      this.positionMs = positionMs;
      this.durationMs = durationMs;
      this.paused = paused;
      this.teletext = teletext;
      this.teletextPage = teletextPage;
      this.teletextSub = teletextSub;
      this.teletextSubs = teletextSubs;
      this.muted = muted;
      this.prevChannel = prevChannel;
      this.nextChannel = nextChannel;
      this.liveStartMs = liveStartMs;
      this.liveEndMs = liveEndMs;
      this.liveAtMs = liveAtMs;
      this.marks = marks;
   }

   @Override
   public final String toString() {
      // Prints all seventeen fields in declaration order, ending with the marks list.
      return "RemoteNow(title="
         + this.title
         + ", subtitle="
         + this.subtitle
         + ", kind="
         + this.kind
         + ", positionMs="
         + this.positionMs
         + ", durationMs="
         + this.durationMs
         + ", paused="
         + this.paused
         + ", teletext="
         + this.teletext
         + ", teletextPage="
         + this.teletextPage
         + ", teletextSub="
         + this.teletextSub
         + ", teletextSubs="
         + this.teletextSubs
         + ", muted="
         + this.muted
         + ", prevChannel="
         + this.prevChannel
         + ", nextChannel="
         + this.nextChannel
         + ", liveStartMs="
         + this.liveStartMs
         + ", liveEndMs="
         + this.liveEndMs
         + ", liveAtMs="
         + this.liveAtMs
         + ", marks="
         + this.marks
         + ")";
   }

   @Override
   public final int hashCode() {
      // the helpers fold one field each into the running 31-based hash
      int result = this.title.hashCode() * 31;
      // title is dereferenced directly, while a null subtitle contributes 0, so with title hash h
      // and a null subtitle the running value is h * 31 * 31 before kind is folded in.
      String subtitle = this.subtitle;
      result = Util.hashString((result + (subtitle == null ? 0 : subtitle.hashCode())) * 31, 31, this.kind);
      result = BuilderHelper.hashLong(this.positionMs, result, 31);
      result = BuilderHelper.hashBoolean(BuilderHelper.hashBoolean(BuilderHelper.hashLong(this.durationMs, result, 31), 31, this.paused), 31, this.teletext);
      result = BuilderHelper.hashInt(this.teletextPage, result, 31);
      result = BuilderHelper.hashInt(this.teletextSub, result, 31);
      result = Util.hashString(Util.hashString(BuilderHelper.hashBoolean(BuilderHelper.hashInt(this.teletextSubs, result, 31), 31, this.muted), 31, this.prevChannel), 31, this.nextChannel);
      result = BuilderHelper.hashLong(this.liveStartMs, result, 31);
      result = BuilderHelper.hashLong(this.liveEndMs, result, 31);
      result = BuilderHelper.hashLong(this.liveAtMs, result, 31);
      // marks is added without a further multiply, and its hash comes from the list's own
      // hashCode, so lists with equal elements in the same order contribute the same value.
      return this.marks.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RemoteNow)) {
         return false;
      } else {
         RemoteNow that = (RemoteNow)other;
         // Fields are compared in declaration order and the first mismatch returns false;
         // Intrinsics.areEqual treats two nulls as equal, which matters for subtitle.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
         } else if (this.positionMs != that.positionMs) {
            return false;
         } else if (this.durationMs != that.durationMs) {
            return false;
         } else if (this.paused != that.paused) {
            return false;
         } else if (this.teletext != that.teletext) {
            return false;
         } else if (this.teletextPage != that.teletextPage) {
            return false;
         } else if (this.teletextSub != that.teletextSub) {
            return false;
         } else if (this.teletextSubs != that.teletextSubs) {
            return false;
         } else if (this.muted != that.muted) {
            return false;
         } else if (!Intrinsics.areEqual(this.prevChannel, that.prevChannel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nextChannel, that.nextChannel)) {
            return false;
         } else if (this.liveStartMs != that.liveStartMs) {
            return false;
         } else if (this.liveEndMs != that.liveEndMs) {
            return false;
         } else if (this.liveAtMs != that.liveAtMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.marks, that.marks)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
