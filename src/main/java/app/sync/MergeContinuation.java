/*
 * Holds the resume state of a suspended AppRepository.lookupByKey call. On each resumption
 * invokeSuspend stores the delivered value and flags the label, then re-enters lookupByKey with
 * three null arguments and this continuation.
 */
package app.sync;

import continuations.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {
    /**
     * Value handed in by the latest resumption, stored before the repository method runs again.
     */
    public Object result;
    public int label;
    public final AppRepository repository;

    public MergeContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the repository call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.lookupByKey(null, null, null, this);
    }
}
