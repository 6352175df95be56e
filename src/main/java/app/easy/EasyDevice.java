/*
 * Immutable value for one device: its id, display name, a reachability flag and an optional
 * EasyNow snapshot of what it is playing. Equality and hash cover all four fields.
 */
package app.easy;

import kotlin.jvm.internal.Intrinsics;

public final class EasyDevice {
   public final String id;
   public final String name;
   public final boolean reachable;
   public final EasyNow now;

   public EasyDevice(String id, String name, boolean reachable, EasyNow now) {
      this.id = id;
      this.name = name;
      this.reachable = reachable;
      this.now = now;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof EasyDevice) {
            EasyDevice device = (EasyDevice)other;
            // id is compared with String.equals on this side, so this.id must be non-null. The
            // other fields use null-tolerant comparison.
            if(this.id.equals(device.id) && Intrinsics.areEqual(this.name, device.name) && this.reachable == device.reachable && Intrinsics.areEqual(this.now, device.now)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.id.hashCode();
      result = result * 31 + this.name.hashCode();
      result = result * 31 + Boolean.hashCode(this.reachable);
      // An absent now snapshot contributes 0 to the hash.
      result = result * 31 + (this.now == null ? 0 : this.now.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      return "EasyDevice(id=" + this.id + ", name=" + this.name + ", reachable=" + this.reachable + ", now=" + this.now + ")";
   }
}
