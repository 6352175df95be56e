/*
 * Suspension frame for CatalogSyncer.syncNonstopChannels; providerId, offset, block, iterator and
 * key keep its iteration state between suspensions.
 */
package app.media2;

import f7.Function1;
import java.util.Iterator;
import app.hls.ContinuationImpl;

public final class SuspendingLookupContinuation extends ContinuationImpl {
    public long providerId;
    public long offset;
    public Function1 block;
    public Iterator iterator;
    public String key;
    public Object result;
    public int label;
    public final CatalogSyncer syncer;

    public SuspendingLookupContinuation(CatalogSyncer catalogSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.syncer = catalogSyncer;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws FeedException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Resumes syncNonstopChannels with placeholders and this frame after setting the label's
        // sign bit.
        return this.syncer.syncNonstopChannels(0L, null, this);
    }
}
