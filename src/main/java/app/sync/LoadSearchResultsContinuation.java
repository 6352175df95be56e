/*
 * Continuation for AppRepository.loadSearchResults. A resume stores the result, sets labelState's
 * sign bit, and calls loadSearchResults with null and this object so the suspended search
 * continues from its saved state.
 */
package app.sync;

import app.hls.Continuation;

public final class LoadSearchResultsContinuation extends Continuation {
    public Object result;
    public final AppRepository repository;
    public int labelState;

    public LoadSearchResultsContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as resuming the saved state
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.loadSearchResults(null, this);
    }
}
