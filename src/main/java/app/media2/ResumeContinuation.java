/*
 * Holds getThemes' state across a suspension; invokeSuspend saves the resumed result, sets the
 * sign bit of next to mark a resumption rather than a fresh call, and re-enters getThemes with
 * this continuation.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    // state kept across suspension by getThemes
    public PodcastDirectoryClient client;
    public Object result;
    public int next;
    public final PodcastDirectoryClient response;

    public ResumeContinuation(PodcastDirectoryClient podcastDirectoryClient, ContinuationImpl continuation) {
        super(continuation);
        this.response = podcastDirectoryClient;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {
        this.result = result;
        this.next |= Integer.MIN_VALUE;
        return this.response.getThemes(null, this);
    }
}
