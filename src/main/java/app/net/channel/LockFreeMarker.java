/*
 * Marker whose kind picks its printed name: kind 1 prints REMOVE_FROZEN, and other kinds use
 * Object's default toString.
 */
package app.net.channel;

public final class LockFreeMarker {
   public final int kind;

   public LockFreeMarker(final int i) {
      this.kind = i;
   }

   @Override
   public String toString() {
      switch(this.kind) {
      case 1:
         return "REMOVE_FROZEN";
      default:
         return super.toString();
      }
   }
}
