/*
 * Continuation that keeps the value it is resumed with and re-enters AppRepository.getAccount,
 * passing only itself.
 */
package app.sync;

import app.hls.Continuation;

public final class GetAccountContinuation extends Continuation {
    public int flags;
    public final AppRepository owner;
    public Object value;

    public GetAccountContinuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Only the top bit changes; a flags value of 0 becomes Integer.MIN_VALUE.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getAccount(this);
    }
}
