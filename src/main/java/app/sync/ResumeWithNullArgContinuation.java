/*
 * Suspension state for AppRepository.fetchItem: it stores the resumed result and calls fetchItem
 * again with this object as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithNullArgContinuation extends ContinuationImpl {
    public final AppRepository repository;
    public int label;
    public Object result;

    public ResumeWithNullArgContinuation(AppRepository repository, ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return this.repository.fetchItem(null, this);
    }
}
