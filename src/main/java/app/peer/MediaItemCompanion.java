package app.peer;

public final class MediaItemCompanion {
  public MediaItemCompanion() {}
  
  /**
   * MediaItem's serializer accessor. MediaItem's seen-mask constructor reports against the same
   * PeerCallSerializer descriptor.
   */
  public final ta.KSerializer serializer() {
    return PeerCallSerializer.INSTANCE;
  }
}
