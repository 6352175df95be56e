package app.peer;

public final class RemoteCallCompanion {
  public RemoteCallCompanion() {}
  
  /**
   * Returns the shared RemoteCallSerializer, which is also the owner of its own descriptor.
   */
  public final ta.KSerializer serializer() {
    return RemoteCallSerializer.INSTANCE;
  }
}
