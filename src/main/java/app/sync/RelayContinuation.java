/*
 * Continuation frame for PageListCollector.loadList: on resume it records the result and calls
 * loadList again with itself as continuation.
 */
package app.sync;

public final class RelayContinuation extends app.hls.Continuation {
    public final PageListCollector owner;
    public Object result;
    public int label;

    public RelayContinuation(PageListCollector pageListCollector, coroutines.Continuation continuation) {
        super(continuation);
        this.owner = pageListCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadList(this);
    }
}
