/*
 * Resumes a suspended PeerClient.syncOnce call: invokeSuspend saves the result, sets the top bit
 * of label, and hands this object back to syncOnce.
 */
package app.peer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PeerClient owner;

    public RelayContinuation(PeerClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return owner.syncOnce(this);
    }
}
