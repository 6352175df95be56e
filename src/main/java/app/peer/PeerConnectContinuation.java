package app.peer;

/**
 * Carries the timeout, name, Json instance, host, secret, token, a stash object, a stage counter
 * and the latest result between repeated entries into PeerClient.connectPeer.
 */
public final class PeerConnectContinuation extends w6.c_2 {
  /** Outer peer client. */
  public final PeerClient owner;
  public long timeout;
  public String name;
  public kotlinx.serialization.json.Json socket;
  public String host;
  public String secret;
  public String token;
  public Object stash;
  public int stage;
  public int labelBits;
  public Object result;
  
  public PeerConnectContinuation(PeerClient owner, w6.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object q(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return owner.connectPeer(null, null, this);
  }
}
