/*
 * Resume object for the suspending PeerClient.findCandidates: it keeps the value handed back on
 * resumption and re-enters that method with itself.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FindCandidatesContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final PeerClient owner;

    public FindCandidatesContinuation(PeerClient peerClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = peerClient;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit of state marks this call as a resume, not a first entry into
        // findCandidates.
        this.state |= Integer.MIN_VALUE;
        return this.owner.findCandidates(this);
    }
}
