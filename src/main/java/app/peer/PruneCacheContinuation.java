/*
 * Resume object for PeerClient.pruneCache, with timestamp, transport and relay slots that this
 * class declares but never assigns.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PruneCacheContinuation extends ContinuationImpl {
    public long timestamp;
    public oa.b_2 transport;
    public ja.p_2 relay;
    public Object result;
    public int state;
    public final PeerClient owner;

    public PruneCacheContinuation(PeerClient peerClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = peerClient;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit flags a resume before the call re-enters pruneCache with this object as its
        // only argument.
        this.state |= Integer.MIN_VALUE;
        return this.owner.pruneCache(this);
    }
}
