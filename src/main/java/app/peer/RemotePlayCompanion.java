/*
 * Returns the shared RemotePlaySerializer instance to callers that ask this companion.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class RemotePlayCompanion {
   public final KSerializer serializer() {
      return RemotePlaySerializer.INSTANCE;
   }
}
