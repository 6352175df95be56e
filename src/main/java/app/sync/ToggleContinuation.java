/*
 * Continuation object for Repository.loadMessages. When resumed, it stores the result, sets the
 * top bit of flags, and calls loadMessages again with null, false and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public final Repository owner;

    public ToggleContinuation(Repository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= 0x80000000;
        return owner.loadMessages(null, false, this);
    }
}
