/*
 * Captures the value a suspended loadSetup is resumed with, sets the sign bit of flags, and calls
 * loadSetup on the owner again with itself.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.loadSetup after a suspension.
public final class LoadSetupContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags; public Repository stateMachine;

    public LoadSetupContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.loadSetup(this);
    }
}
