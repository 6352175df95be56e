/*
 * Keeps savedValue across a SortingRulesUpdater.checkForUpdate call. q stores the received value,
 * sets the top bit of label and calls checkForUpdate again with itself.
 */
package app.media2;

public final class PagingContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public long savedValue;
    public final SortingRulesUpdater this$0;

    public PagingContinuation(SortingRulesUpdater updater, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = updater;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkForUpdate(this);
    }
}
