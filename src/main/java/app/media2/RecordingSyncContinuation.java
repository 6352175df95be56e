/*
 * Suspension frame for CatalogIndex.fetchResults; force, count, index and since keep that method's
 * locals alive across suspensions.
 */
package app.media2;

import app.hls.ContinuationImpl;

public final class RecordingSyncContinuation extends ContinuationImpl {
    public boolean force;
    public int count;
    public int index;
    public long since;
    public Object result;
    public int label;
    public final CatalogIndex catalogIndex;

    public RecordingSyncContinuation(CatalogIndex catalogIndex, ContinuationImpl continuation) {
        super(continuation);
        this.catalogIndex = catalogIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchResults with placeholder arguments and this frame after setting the
        // label's sign bit.
        return this.catalogIndex.fetchResults(null, null, null, null, false, 0, 0, this);
    }
}
