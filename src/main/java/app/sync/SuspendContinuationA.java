/*
 * Holds the resume state of a suspended AppRepository.listByName call. Each resumption stores the
 * value in result and flags the label, then re-enters listByName with null, false and this
 * continuation.
 */
package app.sync;

import continuations.ContinuationImpl;

public final class SuspendContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository repository;

    public SuspendContinuationA(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the repository call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.listByName(null, false, this);
    }
}
