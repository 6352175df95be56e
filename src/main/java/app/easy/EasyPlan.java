/*
 * Holds an immutable record with a nested EasyItem, a list of devices and a results map, where the
 * first six fields are required and entry and results are optional. EasyPlanSerializer builds
 * instances through the bitmask constructor, which enforces the required fields and fills the
 * defaults. The plain constructor takes every value as given. equals and hashCode cover all eight
 * fields in declaration order.
 */
package app.easy;

import app.catalog.ValueProvider;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EasyPlan {
   public static final EasyPlanCompanion Companion = new EasyPlanCompanion();
   /**
    * EasyPlanSerializer reads slots 4 and 7 of this array in all three of its methods. Every other
    * slot is null and must not be read.
    */
   public static final Lazy[] $childSerializers;
   public final String id;
   public final EasyItem item;
   public final long at;
   public final long durationMs;
   public final List devices;
   public final String from;
   public final String entry;
   public final Map results;

   static {
      ValueProvider devicesFactory = new ValueProvider(17);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // Slots line up with descriptor indices: 4 for devices and 7 for results. Both are built
      // through LazyKt.lazy with the same PUBLICATION mode.
      $childSerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(mode, devicesFactory), null, null, LazyKt.lazy(mode, new ValueProvider(18))};
   }

   // Used by the serializer; the first six fields are required, entry and results have defaults.
   public EasyPlan(int seen, String id, EasyItem item, long at, long durationMs, List devices, String from, String entry, Map results) {
      // 63 covers bits 1 to 32, the six required fields. Example: seen 191 = 63 | 128 passes,
      // leaving entry null and results as read. seen 47 lacks bit 16 for devices and is rejected,
      // and throw null raises a NullPointerException if throwMissingFieldException returns.
      if (63 != (seen & 63)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 63, EasyPlanSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.item = item;
      this.at = at;
      this.durationMs = durationMs;
      this.devices = devices;
      this.from = from;
      // entry accepts null, so an absent entry and an explicit null in the input give the same
      // field value.
      if ((seen & 64) == 0) {
         this.entry = null;
      } else {
         this.entry = entry;
      }

      if ((seen & 128) == 0) {
         // An absent results gets the shared default value rather than the null left by
         // deserialize, so hashCode can call results.hashCode() without a null check.
         this.results = q6.w_2.i;
      } else {
         this.results = results;
      }
   }

   /**
    * This constructor has no presence checks and no defaults: every argument, including a null
    * entry, is stored as given, and the required-field check of the mask constructor does not run.
    */
   public EasyPlan(String id, EasyItem item, long at, long durationMs, List devices, String from, String entry, Map results) {
      this.id = id;
      this.item = item;
      this.at = at;
      this.durationMs = durationMs;
      this.devices = devices;
      this.from = from;
      this.entry = entry;
      this.results = results;
   }

   @Override
   public final String toString() {
      return "EasyPlan(id=" + this.id + ", item=" + this.item + ", at=" + this.at + ", durationMs=" + this.durationMs + ", devices=" + this.devices + ", from=" + this.from + ", entry=" + this.entry + ", results=" + this.results + ")";
   }

   @Override
   public final int hashCode() {
      // This is a 31-multiplier fold in declaration order. entry is the only field hashed with a
      // null guard, and it adds 0 when null.
      int result = this.id.hashCode() * 31;
      result = (this.item.hashCode() + result) * 31;
      result = (result + Long.hashCode(this.at)) * 31;
      result = (result + Long.hashCode(this.durationMs)) * 31;
      result = (result + this.devices.hashCode()) * 31;
      result = (result + this.from.hashCode()) * 31;
      result = (result + (this.entry == null ? 0 : this.entry.hashCode())) * 31;
      return this.results.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EasyPlan)) {
         return false;
      } else {
         EasyPlan plan = (EasyPlan) other;
         // Fields are compared in declaration order and the first mismatch returns false. item and
         // results compare through their own equals.
         if (!Intrinsics.areEqual(this.id, plan.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.item, plan.item)) {
            return false;
         } else if (this.at != plan.at) {
            return false;
         } else if (this.durationMs != plan.durationMs) {
            return false;
         } else if (!Intrinsics.areEqual(this.devices, plan.devices)) {
            return false;
         } else if (!Intrinsics.areEqual(this.from, plan.from)) {
            return false;
         } else if (!Intrinsics.areEqual(this.entry, plan.entry)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.results, plan.results);
         }
      }
   }
}
