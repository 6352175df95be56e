/*
 * Immutable description of one clash on a device: device id and display name, a title, a from–to
 * window, and whether it is something playing now rather than a scheduled plan.
 * EasyRepository.findConflicts builds these, setting running to true only for the now-playing
 * case.
 */
package app.easy;

import kotlin.jvm.internal.Intrinsics;

public final class EasyConflict {
   public final String device;
   public final String deviceName;
   public final String title;
   /**
    * from and to use the repository clock's units. For a running conflict, to is the time of the
    * check, not a planned end.
    */
   public final long from;
   public final long to;
   public final boolean running;

   public EasyConflict(String device, String deviceName, String title, long from, long to, boolean running) {
      this.device = device;
      this.deviceName = deviceName;
      this.title = title;
      this.from = from;
      this.to = to;
      this.running = running;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof EasyConflict) {
            EasyConflict conflict = (EasyConflict)other;
            if(Intrinsics.areEqual(this.device, conflict.device) && Intrinsics.areEqual(this.deviceName, conflict.deviceName) && Intrinsics.areEqual(this.title, conflict.title) && this.from == conflict.from && this.to == conflict.to && this.running == conflict.running) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // device, deviceName and title are dereferenced without null checks, so every one must be
      // non-null for hashing.
      int result = this.device.hashCode();
      result = result * 31 + this.deviceName.hashCode();
      result = result * 31 + this.title.hashCode();
      result = result * 31 + Long.hashCode(this.from);
      result = result * 31 + Long.hashCode(this.to);
      result = result * 31 + Boolean.hashCode(this.running);
      return result;
   }

   @Override
   public final String toString() {
      return "EasyConflict(device=" + this.device + ", deviceName=" + this.deviceName + ", title=" + this.title + ", from=" + this.from + ", to=" + this.to + ", running=" + this.running + ")";
   }
}
