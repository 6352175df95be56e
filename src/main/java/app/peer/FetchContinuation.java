/*
 * Resume state for PeerClient.loadPeerNames. invokeSuspend stores the resumed value in result,
 * sets the top bit of label while keeping its lower bits, and calls loadPeerNames again with this
 * object.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final PeerClient owner;
    public Object result;
    public PeerClient source;
    public int label;

    public FetchContinuation(PeerClient peerClient, ContinuationImpl completion) {
        super(completion);
        this.owner = peerClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadPeerNames(this);
    }
}
