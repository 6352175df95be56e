/*
 * Resume state of a suspending fetchEntries call on an AppRepository; on resumption it stores the
 * result, flags label's sign bit and calls fetchEntries again with 0L and null placeholders.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/// Continuation of `fetchEntries`.
public final class FetchEntriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository owner;

    public FetchEntriesContinuation(AppRepository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchEntries(0L, null, this);
    }
}
