package app.peer;

import app.content.PacketReader;

/**
 * Carries timestamp, item, request, deferred and the latest result between repeated entries into
 * PeerClient.sendPeerCall.
 */
public final class ItemFetchContinuation extends w6.c_2 {
  /** Outer peer client. */
  public final PeerClient owner;
  public long timestamp;
  public MediaItem item;
  public PeerSession request;
  public PacketReader deferred;
  public int labelBits;
  public Object result;
  
  public ItemFetchContinuation(PeerClient owner, w6.c_2 completion) {
    super(completion);
    this.owner = owner;
  }
  
  @Override
  public final Object q(Object result) {
    this.result = result;
    this.labelBits |= Integer.MIN_VALUE;
    return owner.sendPeerCall(null, null, this);
  }
}
