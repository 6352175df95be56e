/*
 * Suspension frame for CatalogIndex.getActiveHost, keeping the resume value and resume label.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogIndex catalogIndex;

    public LoadContinuation2(CatalogIndex catalogIndex, ContinuationImpl continuation) {
        super(continuation);
        this.catalogIndex = catalogIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower label bits, then re-enters getActiveHost with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.catalogIndex.getActiveHost(this);
    }
}
