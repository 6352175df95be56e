package app.peer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PeerAuth {
  public static final PeerAuthCompanion Companion = new PeerAuthCompanion();

  // Kotlin callers write PeerAuth.serializer().
  public static KSerializer<PeerAuth> serializer() {
    return Companion.serializer();
  }
  
  public final String id;
  public final String token;
  
  /**
   * id must be non-null; token may be null.
   */
  public PeerAuth(String id, String token) {
    id.getClass();
    this.id = id;
    this.token = token;
  }
  
  /**
   * Both seen1 bits 1 (id) and 2 (token) are required. For example, seen1 = 1 throws because token
   * is missing.
   */
  public PeerAuth(int seen1, String id, String token) {
    if (3 != (seen1 & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 3, ClientConfirmSerializer.INSTANCE.getDescriptor());
      // Not reached when the call above throws; it keeps this path from leaving the final fields
      // unassigned.
      throw null;
    } else {
      this.id = id;
      this.token = token;
    }
  }

  /** The token under the name the confirm route reads it: the proof of the client's confirmation. */
  public final String getProof() {
    return token;
  }
}
