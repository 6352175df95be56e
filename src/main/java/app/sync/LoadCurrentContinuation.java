/*
 * Keeps the resumed value in result, sets the top bit of flags, then calls loadCurrent again on
 * the owning Repository, passing itself as the only argument.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.loadCurrent after a suspension.
public final class LoadCurrentContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags; public Repository stateMachine;

    public LoadCurrentContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.loadCurrent(this);
    }
}
