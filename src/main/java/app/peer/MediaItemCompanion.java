/*
 * serializer() hands out the shared PeerCallSerializer instance.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class MediaItemCompanion {
  public MediaItemCompanion() {}
  
  public final KSerializer serializer() {
    return PeerCallSerializer.INSTANCE;
  }
}
