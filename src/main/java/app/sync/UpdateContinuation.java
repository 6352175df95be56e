/*
 * Holds the resume state of a suspended AppRepository.searchMessages call. Each resumption stores
 * the delivered value and flags the label, then re-enters searchMessages with three null arguments
 * and this continuation.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The repository whose searchMessages is re-entered; it is set once by the constructor.
     */
    public final AppRepository repository;

    public UpdateContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the repository call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.searchMessages(null, null, null, this);
    }
}
