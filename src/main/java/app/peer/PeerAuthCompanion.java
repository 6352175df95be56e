package app.peer;

public final class PeerAuthCompanion {
  public PeerAuthCompanion() {}
  
  /**
   * PeerAuth's serializer accessor. PeerAuth also reports missing fields against this
   * ClientConfirmSerializer descriptor.
   */
  public final ta.KSerializer serializer() {
    return ClientConfirmSerializer.INSTANCE;
  }
}
