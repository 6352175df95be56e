/*
 * Resume state of a suspending loadRange call on an AppRepository; on resumption it stores the
 * result, flags label's sign bit and re-enters loadRange with a null and two zero placeholders.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/// Continuation of `loadRange`.
public final class LoadRangeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository owner;

    public LoadRangeContinuation(AppRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadRange(null, 0L, 0L, this);
    }
}
