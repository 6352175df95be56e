/*
 * Holds the resume state for CatalogIndex.syncAndCount. invokeSuspend stores the incoming result,
 * sets the top bit of valueState, and re-enters syncAndCount with itself so that it can continue
 * where it left off.
 */
package app.media2;

import u6.Continuation;
import app.hls.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public Object value;
    public int valueState;
    public final CatalogIndex service;

    public ObserveContinuation(CatalogIndex catalogIndex, Continuation continuation) {
        super(continuation);
        this.service = catalogIndex;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.valueState |= Integer.MIN_VALUE;
        return this.service.syncAndCount(this);
    }
}
