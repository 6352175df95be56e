package app.peer;

public final class RemoteMarkCompanion {
  public RemoteMarkCompanion() {}
  
  /**
   * Returns the shared RemoteMarkSerializer instance.
   */
  public final ta.KSerializer serializer() {
    return RemoteMarkSerializer.INSTANCE;
  }
}
