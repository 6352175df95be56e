/*
 * Continuation that stores the result it is resumed with and re-enters AppRepository.fetchAccount
 * with itself, passing 0L in place of the first argument.
 */
package app.sync;

import app.hls.Continuation;

public final class FetchAccountContinuation extends Continuation {
    public AppRepository cachedOwner;
    public int flags;
    public final AppRepository owner;
    public Object value;

    public FetchAccountContinuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Sets the sign bit, so a flags value of 2 becomes 0x80000002 and reads as negative.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchAccount(0L, this);
    }
}
