/*
 * Stores the resumed value, sets the top flag bit and re-enters searchPodcasts with four nulls,
 * false, two zero longs and itself as the last argument.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.searchPodcasts after a suspension.
public final class SearchPodcastsContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags;

    public SearchPodcastsContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.searchPodcasts(null, null, null, null, false, 0L, 0L, this);
    }
}
