package app.peer;

/**
 * Carries name, token, stream and the latest value between repeated entries into
 * PeerClient.removeRegistration.
 */
public final class PeerLookupContinuation extends w6.c_2 {
  /** Outer peer client. */
  public final PeerClient owner;
  public String name;
  public String token;
  public kotlinx.coroutines.sync.Mutex stream;
  public int labelBits;
  public Object result;
  public Object value;
  
  public PeerLookupContinuation(PeerClient owner, w6.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object q(Object result) {
    this.value = result;
    this.labelBits |= Integer.MIN_VALUE;
    return owner.removeRegistration(null, null, this);
  }
}
