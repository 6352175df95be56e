/*
 * serializer() hands out the shared ClientHelloSerializer instance used by
 * ClientHello.serializer().
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class ClientHelloCompanion {
  public ClientHelloCompanion() {}
  
  public final KSerializer serializer() {
    return ClientHelloSerializer.INSTANCE;
  }
}
