/*
 * Keeps two saved strings, the last result and a label for a suspended TmdbRepository.searchTitle
 * call.
 */
package app.media2;

public final class FlowContinuation extends w6.c_2 {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final TmdbRepository this$0;
    public FlowContinuation(TmdbRepository repo, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    @Override
    public final Object q(Object result) throws TmdbException {
        this.result = result;
        // The sign bit on label flags a resume before searchTitle is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchTitle(null, null, null, false, this);
    }
}
