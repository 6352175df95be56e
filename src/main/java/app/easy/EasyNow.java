/*
 * Holds an immutable record of eleven fields, each with a default, which EasyNowSerializer reads
 * and writes. The serializer decodes whatever elements the input carries, sets one bit per element
 * in a mask, and calls the mask constructor. That constructor fills each absent field with its
 * default: null for most strings and for durationMs, an empty string for title, zero for the plain
 * longs, and a shared list value for today. equals and hashCode cover every field, so an omitted
 * string or number field matches one given explicitly with its default value.
 */
package app.easy;

import app.catalog.ValueProvider;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class EasyNow {
   public static final EasyNowCompanion Companion = new EasyNowCompanion();
   /**
    * There is one slot per descriptor index of EasyNowSerializer. Only slot 10, for today, is set,
    * built through LazyKt.lazy in PUBLICATION mode. The array length and that position must stay in
    * step with the descriptor.
    */
   public static final Lazy[] $childSerializers;
   public final String item;
   public final String entry;
   public final String title;
   public final String subtitle;
   public final String image;
   public final String kind;
   public final long since;
   public final long positionMs;
   public final Long durationMs;
   public final long updatedAt;
   public final List today;

   static {
      // The lazy slot calls this factory on its first getValue. The serializer calls getValue only
      // in childSerializers, in deserialize when element 10 appears, and in serialize when today
      // is written.
      ValueProvider todayFactory = new ValueProvider(16);
      $childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, todayFactory)};
   }

   // Used by the serializer; fields whose bit in seen is clear take their default value.
   public EasyNow(int seen, String item, String entry, String title, String subtitle, String image, String kind, long since, long positionMs, Long durationMs, long updatedAt, List today) {
      // Bit 1 << i stands for element i in descriptor order. Example: seen 1028 = 4 | 1024 keeps
      // title and today as read and leaves the other nine fields at their defaults.
      if ((seen & 1) == 0) {
         this.item = null;
      } else {
         this.item = item;
      }

      if ((seen & 2) == 0) {
         this.entry = null;
      } else {
         this.entry = entry;
      }

      if ((seen & 4) == 0) {
         // title is the only string with a non-null default. An absent title therefore never stays
         // null, even though deserialize starts it at null, and hashCode and toString use it
         // without a null check.
         this.title = "";
      } else {
         this.title = title;
      }

      if ((seen & 8) == 0) {
         this.subtitle = null;
      } else {
         this.subtitle = subtitle;
      }

      if ((seen & 16) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }

      if ((seen & 32) == 0) {
         this.kind = null;
      } else {
         this.kind = kind;
      }

      if ((seen & 64) == 0) {
         this.since = 0L;
      } else {
         this.since = since;
      }

      if ((seen & 128) == 0) {
         this.positionMs = 0L;
      } else {
         this.positionMs = positionMs;
      }

      if ((seen & 256) == 0) {
         this.durationMs = null;
      } else {
         this.durationMs = durationMs;
      }

      if ((seen & 512) == 0) {
         this.updatedAt = 0L;
      } else {
         this.updatedAt = updatedAt;
      }

      // An absent today takes the shared default value instead of the null left by deserialize, so
      // hashCode can call today.hashCode() without a null check.
      this.today = (seen & 1024) == 0 ? q6.v_2.i : today;
   }

   @Override
   public final String toString() {
      return "EasyNow(item=" + this.item + ", entry=" + this.entry + ", title=" + this.title + ", subtitle=" + this.subtitle + ", image=" + this.image + ", kind=" + this.kind + ", since=" + this.since + ", positionMs=" + this.positionMs + ", durationMs=" + this.durationMs + ", updatedAt=" + this.updatedAt + ", today=" + this.today + ")";
   }

   @Override
   public final int hashCode() {
      // This is a 31-multiplier fold in field order, and fields that allow null add 0 when null.
      // equals compares the same eleven fields, so equal records hash alike.
      int result = (this.item == null ? 0 : this.item.hashCode()) * 31;
      result = (result + (this.entry == null ? 0 : this.entry.hashCode())) * 31;
      result = (result + this.title.hashCode()) * 31;
      result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
      result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
      result = (result + (this.kind == null ? 0 : this.kind.hashCode())) * 31;
      result = (result + Long.hashCode(this.since)) * 31;
      result = (result + Long.hashCode(this.positionMs)) * 31;
      // durationMs is a boxed Long, so null is distinct from 0 in both hashing and equals.
      result = (result + (this.durationMs != null ? this.durationMs.hashCode() : 0)) * 31;
      result = (result + Long.hashCode(this.updatedAt)) * 31;
      return this.today.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EasyNow)) {
         return false;
      } else {
         EasyNow now = (EasyNow) other;
         // Intrinsics.areEqual treats two nulls as equal, so records that both lack the same
         // optional strings still match.
         if (!Intrinsics.areEqual(this.item, now.item)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entry, now.entry)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, now.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.subtitle, now.subtitle)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, now.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.kind, now.kind)) {
            return false;
         } else if (this.since != now.since) {
            return false;
         } else if (this.positionMs != now.positionMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.durationMs, now.durationMs)) {
            return false;
         } else if (this.updatedAt != now.updatedAt) {
            return false;
         } else {
            return Intrinsics.areEqual(this.today, now.today);
         }
      }
   }
}
