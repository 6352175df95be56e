/*
 * Continuation for AppRepository.loadItems. Each resume records the delivered result, marks
 * labelState, and calls loadItems with this object so the suspended call picks up where it
 * stopped.
 */
package app.sync;

import app.hls.Continuation;

public final class LoadItemsContinuation extends Continuation {
    public Object result;
    public final AppRepository repository;
    public int labelState;

    public LoadItemsContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as resuming the saved state
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.loadItems(this);
    }
}
