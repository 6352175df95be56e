/*
 * Saves a suspended browsePodcasts call. invokeSuspend records the value it is resumed with and
 * sets the sign bit of state. It then calls browsePodcasts again with null and zero arguments and
 * itself, so that call works from the saved fields.
 */
package app.media2;

import app.hls.Continuation;

/** Suspension state for PodcastDirectoryClient.browsePodcasts. */
public final class FetchContinuation extends Continuation {
    public PodcastDirectoryClient source;
    public Object result;
    public int state;

    public final PodcastDirectoryClient fetcher;

    public FetchContinuation(PodcastDirectoryClient onlinePodcastClient, Continuation continuation) {
        super(continuation);
        this.fetcher = onlinePodcastClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, so the lower bits of state are kept for the resumed call.
        this.state |= Integer.MIN_VALUE;
        // The null and zero arguments are placeholders; the values the call uses come from this
        // object.
        return this.fetcher.browsePodcasts(null, null, null, null, null, 0, 0, this);
    }
}
