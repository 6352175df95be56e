package app.peer;

public final class ClientHelloCompanion {
  public ClientHelloCompanion() {}
  
  /**
   * Accessor for ClientHello's serializer; returns the shared ClientHelloSerializer instance.
   */
  public final ta.KSerializer serializer() {
    return ClientHelloSerializer.INSTANCE;
  }
}
