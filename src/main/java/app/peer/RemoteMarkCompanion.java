/*
 * serializer() hands out the shared RemoteMarkSerializer instance.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class RemoteMarkCompanion {
  public RemoteMarkCompanion() {}
  
  public final KSerializer serializer() {
    return RemoteMarkSerializer.INSTANCE;
  }
}
