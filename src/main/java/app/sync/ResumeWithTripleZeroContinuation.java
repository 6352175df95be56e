/*
 * Suspension state for AppRepository.scheduleSync: it stores the resumed result and calls
 * scheduleSync again with this object as the continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithTripleZeroContinuation extends ContinuationImpl {
    public final AppRepository repository;
    public int label;
    public Object result;

    public ResumeWithTripleZeroContinuation(AppRepository repository, ContinuationImpl cont) {
        super(cont);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption rather than a fresh call.
        label |= Integer.MIN_VALUE;
        return repository.scheduleSync(0L, 0L, 0L, this);
    }
}
