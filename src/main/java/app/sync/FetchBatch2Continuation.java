/*
 * Continuation that records the result it is resumed with and calls AppRepository.fetchBatch2
 * again with null and itself.
 */
package app.sync;

import app.hls.Continuation;

public final class FetchBatch2Continuation extends Continuation {
    public int flags;
    public final AppRepository owner;
    public Object value;

    public FetchBatch2Continuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // OR with Integer.MIN_VALUE sets bit 31 and keeps the lower bits, so 1 becomes 0x80000001.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.fetchBatch2(null, this);
    }
}
