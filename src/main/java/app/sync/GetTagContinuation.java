/*
 * Continuation holding its owner and the last resumed value; resume re-enters AppRepository.getTag
 * with null in place of the first argument.
 */
package app.sync;

import app.hls.Continuation;

public final class GetTagContinuation extends Continuation {
    public int flags;
    public final AppRepository owner;
    public Object value;

    public GetTagContinuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Setting bit 31 is idempotent, so resuming twice leaves flags the same as after one
        // resume.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.getTag(null, this);
    }
}
