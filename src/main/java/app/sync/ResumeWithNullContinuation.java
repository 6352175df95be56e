/*
 * Suspension state for AppRepository.loadBookList: it stores the resumed result and calls
 * loadBookList again with this object as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithNullContinuation extends ContinuationImpl {
    public final AppRepository repository;
    public int label;
    public Object result;

    public ResumeWithNullContinuation(AppRepository repository, ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadBookList(0L, null, this);
    }
}
