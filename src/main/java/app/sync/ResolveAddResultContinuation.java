/*
 * Keeps the resumed value, sets the flags sign bit and calls resolveAddResult again on the owner
 * with three null arguments followed by itself.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.resolveAddResult after a suspension.
public final class ResolveAddResultContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags;

    public ResolveAddResultContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.resolveAddResult(null, null, null, this);
    }
}
