/*
 * Suspension frame for CatalogIndex.buildIndex; items, lookup and lock keep its working map, list
 * and mutex across suspensions.
 */
package app.media2;

import java.util.ArrayList;
import java.util.HashMap;
import oa.Mutex;
import app.hls.ContinuationImpl;

public final class PdCallContinuation extends ContinuationImpl {
    public HashMap items;
    public ArrayList lookup;
    public Mutex lock;
    public Object result;
    public int label;
    public final CatalogIndex catalogIndex;

    public PdCallContinuation(CatalogIndex catalogIndex, ContinuationImpl continuation) {
        super(continuation);
        this.catalogIndex = catalogIndex;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Marks the frame as resumed via the sign bit and calls buildIndex back with a null
        // argument and this frame.
        return CatalogIndex.buildIndex(this.catalogIndex, null, this);
    }
}
