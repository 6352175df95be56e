/*
 * Stores the locals of a suspended TeletextSource.addOwnPage call, namely four strings, a
 * PageRequest and a PendingPage, so the call can resume after each suspension point.
 */
package app.media2;

import app.pages.PageRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveStreamContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public String L$3;
    public PageRequest L$4;
    public PendingPage L$5;
    public Object result;
    public int label;
    public final TeletextSource this$0;

    public ResolveStreamContinuation(TeletextSource addOn, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = addOn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, addOwnPage is re-entered as a resumption. The null arguments
        // stand in for values already saved here.
        this.label |= 0x80000000;
        return this.this$0.addOwnPage(null, null, null, this);
    }
}
