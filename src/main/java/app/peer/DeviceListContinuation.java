package app.peer;

/**
 * Carries deviceId, stream, force and the latest result between repeated entries into
 * PeerClient.setPermission.
 */
public final class DeviceListContinuation extends w6.c_2 {
  /** Outer peer client. */
  public final PeerClient owner;
  public String deviceId;
  public kotlinx.coroutines.sync.Mutex stream;
  public boolean force;
  public int labelBits;
  public Object result;
  
  public DeviceListContinuation(PeerClient owner, w6.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object q(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return owner.setPermission(null, false, this);
  }
}
