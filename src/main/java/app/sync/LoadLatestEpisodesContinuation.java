/*
 * Continuation for AppRepository.loadLatestEpisodes. A resume records the delivered result, marks
 * labelState, and calls loadLatestEpisodes with this same object so the suspended call continues
 * from its saved point.
 */
package app.sync;

import app.hls.Continuation;

public final class LoadLatestEpisodesContinuation extends Continuation {
    public Object result;
    public final AppRepository repository;
    public int labelState;

    public LoadLatestEpisodesContinuation(AppRepository appRepository, Continuation continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as resuming the saved state
        this.labelState |= Integer.MIN_VALUE;
        return this.repository.loadLatestEpisodes(this);
    }
}
