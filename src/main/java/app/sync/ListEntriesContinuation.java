/*
 * Continuation for the suspending AppRepository.listEntries. On each resume it stores the incoming
 * result, flags labelState, and calls listEntries again with itself so the method can continue
 * from its saved state.
 */
package app.sync;

import app.hls.Continuation;

public final class ListEntriesContinuation extends Continuation {
    public Object result;
    public final AppRepository repository;
    public int labelState;

    public ListEntriesContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as resuming the saved state
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.listEntries(null, this);
    }
}
