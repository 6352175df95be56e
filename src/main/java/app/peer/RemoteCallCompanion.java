/*
 * serializer() hands out the shared RemoteCallSerializer instance.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class RemoteCallCompanion {
  public RemoteCallCompanion() {}
  
  public final KSerializer serializer() {
    return RemoteCallSerializer.INSTANCE;
  }
}
