/*
 * Keeps the locals of refreshAll in CatalogIndex across suspensions: syncer, mutex, transform and
 * counter are saved before suspending, and label records where to resume.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RefreshContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public CatalogSyncer syncer;
    public oa.b_2 mutex;
    public Function1 transform;
    public int counter;
    public final CatalogIndex catalog;

    public RefreshContinuation2(CatalogIndex catalog, ContinuationImpl continuation) {
        super(continuation);
        this.catalog = catalog;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells refreshAll it is resuming with this continuation rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.catalog.refreshAll(null, this);
    }
}
