/*
 * Saves the state of a suspended PeerClient.probePort call in count, session, relay and label.
 * invokeSuspend stores the delivered result, sets the top bit of label, and calls probePort again
 * with this object so it can continue.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import tasks.LazyTask;
import transport.RequestSender;

public final class FlowContinuation extends ContinuationImpl {
    public int count;
    public RequestSender session;
    public LazyTask relay;
    public Object result;
    public int label;
    public final PeerClient owner;

    public FlowContinuation(PeerClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return PeerClient.probePort(owner, 0, this);
    }
}
