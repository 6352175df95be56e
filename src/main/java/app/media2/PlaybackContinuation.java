/*
 * Holds the resume state for CatalogIndex.resolveSource. L$0 and L$1 keep two strings across
 * suspension, while invokeSuspend records the result, sets the top bit of resultState, and calls
 * resolveSource again with null arguments and itself.
 */
package app.media2;

import u6.Continuation;
import app.hls.ContinuationImpl;

public final class PlaybackContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int resultState;
    public final CatalogIndex service;

    public PlaybackContinuation(CatalogIndex catalogIndex, Continuation continuation) {
        super(continuation);
        this.service = catalogIndex;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return CatalogIndex.resolveSource(this.service, null, null, this);
    }
}
