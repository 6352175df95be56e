/*
 * Holds the resume state of a suspended AppRepository.loadAttachments call. Each resumption stores
 * the delivered value and flags the label, then re-enters loadAttachments with this continuation
 * as its only argument.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AppRepository repository;

    public SyncContinuation(AppRepository appRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the repository call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAttachments(this);
    }
}
