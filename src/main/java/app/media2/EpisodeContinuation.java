/*
 * Saves the progress of refreshEpisodes in CatalogIndex across a suspension: label holds the
 * resume point, result the value it resumes with, and key a string kept for the next step.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EpisodeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String key;
    public final CatalogIndex index;

    public EpisodeContinuation(CatalogIndex index, ContinuationImpl continuation) {
        super(continuation);
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resumption, so refreshEpisodes picks up this
        // continuation instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.index.refreshEpisodes(null, this);
    }
}
