/*
 * Stores the resumed value, sets bit 0x80000000 in flags and re-enters loadPodcast with null as
 * its first argument and itself as the continuation.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.loadPodcast after a suspension.
public final class LoadPodcastContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags;

    public LoadPodcastContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.loadPodcast(null, this);
    }
}
