/*
 * Stores the resumption value and sets the top bit of flags, then re-enters lookupWithOptions with
 * null for all three leading arguments and itself last.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.lookupWithOptions after a suspension.
public final class LookupWithOptionsContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags; public Repository stateMachine;

    public LookupWithOptionsContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.lookupWithOptions(null, null, null, this);
    }
}
