/*
 * Continuation for AppRepository.listFiltered. Resuming stores the result, sets the sign bit of
 * labelState, and calls listFiltered again with null, false and this object so that execution
 * continues from the saved state.
 */
package app.sync;

import app.hls.Continuation;

public final class ListFilteredContinuation extends Continuation {
    public Object result;
    public final AppRepository repository;
    public int labelState;

    public ListFilteredContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as resuming the saved state
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.listFiltered(null, false, this);
    }
}
