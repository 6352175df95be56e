/*
 * Continuation object for AppRepository.loadLinks. When resumed, it stores the result, sets the
 * top bit of flags, and calls loadLinks again with itself as the only argument.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final AppRepository owner;

    public RefreshContinuation(AppRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= 0x80000000;
        return owner.loadLinks(this);
    }
}
