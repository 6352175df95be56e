/*
 * Resume object for PeerClient.postPairRequest: it keeps the value handed back on resumption and
 * re-enters that method with itself.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PostPairRequestContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PeerClient owner;

    public PostPairRequestContinuation(PeerClient peerClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = peerClient;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The sign bit marks the call as a resume; the three other arguments are passed as null,
        // and only this object goes back in.
        this.state |= Integer.MIN_VALUE;
        return this.owner.postPairRequest(null, null, null, this);
    }
}
