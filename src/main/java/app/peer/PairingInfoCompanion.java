/*
 * Returns the shared PairingOfferSerializer instance to callers that ask this companion.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class PairingInfoCompanion {
   public final KSerializer serializer() {
      return PairingOfferSerializer.INSTANCE;
   }
}
