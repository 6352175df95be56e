package app.peer;

/**
 * Carries url, item, index, title and the latest result between repeated entries into the static
 * PeerClient.runSyncStep.
 */
public final class MediaLoadContinuation extends w6.c_2 {
  /** Outer peer client. */
  public final PeerClient owner;
  public String url;
  public MediaItem item;
  public int index;
  public String title;
  public int labelBits;
  public Object result;
  
  public MediaLoadContinuation(PeerClient owner, w6.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object q(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return PeerClient.runSyncStep(owner, null, null, this);
  }
}
