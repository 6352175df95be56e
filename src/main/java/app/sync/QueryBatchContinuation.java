/*
 * Resume state of a suspending queryBatch call on a Repository; on resumption it records the
 * result, flags label's sign bit and re-enters queryBatch with null and zero placeholders.
 */
package app.sync;

import app.hls.ContinuationImpl;

/// Continuation of `queryBatch`.
public final class QueryBatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Repository owner;

    public QueryBatchContinuation(Repository repository, ContinuationImpl completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.queryBatch(null, null, null, 0L, 0L, null, this);
    }
}
