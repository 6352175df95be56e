package app.peer;

/**
 * Carries call, peerId, count, stream and the latest result between repeated entries into
 * PeerClient.sendRemoteCall.
 */
public final class PeerSyncContinuation extends w6.c_2 {
  /** Outer peer client. */
  public final PeerClient owner;
  public RemoteCall call;
  public String peerId;
  public long count;
  public kotlinx.coroutines.sync.Mutex stream;
  public int labelBits;
  public Object result;
  
  public PeerSyncContinuation(PeerClient owner, w6.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object q(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return owner.sendRemoteCall(null, null, this);
  }
}
