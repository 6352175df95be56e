/*
 * serializer() hands out the shared ClientConfirmSerializer instance.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class PeerAuthCompanion {
  public PeerAuthCompanion() {}
  
  public final KSerializer serializer() {
    return ClientConfirmSerializer.INSTANCE;
  }
}
