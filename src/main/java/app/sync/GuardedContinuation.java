/*
 * Continuation object for a suspending AppRepository.loadChapter call. When resumed, it records
 * the result, sets the top bit of flags, and calls loadChapter again with a null first argument
 * and itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GuardedContinuation extends ContinuationImpl {
    public AppRepository service;
    public Object result;
    public int flags;
    public final AppRepository owner;

    public GuardedContinuation(AppRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= 0x80000000;
        return owner.loadChapter(null, this);
    }
}
