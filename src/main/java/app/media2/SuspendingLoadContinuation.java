/*
 * Suspension frame for CatalogSyncer.updateSeriesCategories; providerId, offset, block, map,
 * iterator, show, key and value hold that method's loop state across suspensions.
 */
package app.media2;

import app.db.SellelioShowRow;
import f7.Function1;
import java.util.Iterator;
import java.util.Map;
import app.hls.ContinuationImpl;

public final class SuspendingLoadContinuation extends ContinuationImpl {
    public long providerId;
    public long offset;
    public Function1 block;
    public Map map;
    public Iterator iterator;
    public SellelioShowRow show;
    public String key;
    public String value;
    public Object result;
    public int label;
    public final CatalogSyncer syncer;

    public SuspendingLoadContinuation(CatalogSyncer catalogSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.syncer = catalogSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FeedException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Sets the sign bit on label and calls updateSeriesCategories back with placeholder
        // arguments and this frame; FeedException propagates.
        return this.syncer.updateSeriesCategories(0L, null, this);
    }
}
