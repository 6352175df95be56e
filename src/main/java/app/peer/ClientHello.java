/*
 * Holds the pass, ephemeral key and nonce of a client hello. It is built either directly or by
 * ClientHelloSerializer, which also passes a bitmask of the fields it read.
 */
package app.peer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ClientHello {
  public static final ClientHelloCompanion Companion = new ClientHelloCompanion();

  // Kotlin callers write ClientHello.serializer().
  public static KSerializer<ClientHello> serializer() {
    return Companion.serializer();
  }
  
  public final String pass;
  public final String ephemeralKey;
  public final String nonce;
  
  /**
   * Only pass is null-checked here; ephemeralKey and nonce are stored as given.
   */
  public ClientHello(String pass, String ephemeralKey, String nonce) {
    pass.getClass();
    this.pass = pass;
    this.ephemeralKey = ephemeralKey;
    this.nonce = nonce;
  }
  
  public ClientHello(int seen1, String pass, String ephemeralKey, String nonce) {
    // All three fields are required, so seen1 must have bits 1, 2 and 4 set. A decode that read
    // pass and e but not n gives 3, which is not 7, so it throws.
    if (7 != (seen1 & 7)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 7, ClientHelloSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.pass = pass;
      this.ephemeralKey = ephemeralKey;
      this.nonce = nonce;
    }
  }
}
