/*
 * Holds the resume state of a suspended AppRepository.loadDetail call. Each resumption stores the
 * delivered value and flags the label, then re-enters loadDetail with a null first argument and
 * this continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    /**
     * A second AppRepository slot besides repository, which this class only declares.
     */
    public AppRepository L$0;
    public Object result;
    public int label;
    public final AppRepository repository;

    public StepContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the repository call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadDetail(null, this);
    }
}
