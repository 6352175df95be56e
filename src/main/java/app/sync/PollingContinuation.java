/*
 * Continuation object for AppRepository.loadItem. When resumed, it saves the result, sets the top
 * bit of flags, and re-enters loadItem with 0 and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollingContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppRepository owner;

    public PollingContinuation(AppRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= 0x80000000;
        return owner.loadItem(0L, this);
    }
}
