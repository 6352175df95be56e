/*
 * Stores the resumed value and sets the top flag bit before re-entering loadFeed; every resume
 * passes false as its first argument, whatever the original call passed.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.loadFeed after a suspension.
public final class LoadFeedContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags; public Repository stateMachine;

    public LoadFeedContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.loadFeed(false, this);
    }
}
