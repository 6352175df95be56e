/*
 * Continuation state for ZapClient.listLanguages: on resume it keeps the result, sets the sign bit
 * of state and calls listLanguages again with itself, so that method can continue from this saved
 * state.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ZapClient owner;

    public StepContinuation(ZapClient zapClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = zapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WrappedFailureException {

        this.result = obj;

        this.state |= Integer.MIN_VALUE;

        return this.owner.listLanguages(this);
    }
}
