/*
 * Holds a pairing id and key, built either directly or from decoded input whose presence bitmask
 * must show both fields.
 */
package app.peer;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PairingInfo {
   public static final PairingInfoCompanion Companion = new PairingInfoCompanion();
   public final String pairingId;
   public final String pairingKey;

   public PairingInfo(int seen1, String pairingId, String pairingKey) {
      // Bits 1 and 2 mark pairingId and pairingKey, so a mask of 1 fails here.
      if ((seen1 & 3) != 3) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, PairingOfferSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.pairingId = pairingId;
      this.pairingKey = pairingKey;
   }

   public PairingInfo(String pairingId, String pairingKey) {
      this.pairingId = pairingId;
      this.pairingKey = pairingKey;
   }
}
