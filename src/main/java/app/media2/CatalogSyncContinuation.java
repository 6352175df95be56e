/*
 * Holds the saved state of a suspended ZapClient.catalogSync call so the call can resume where it
 * stopped. The L$ and I$ fields keep object and int locals across suspension points, and label
 * records which point to resume from.
 */
package app.media2;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CatalogSyncContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Long L$2;
    public f7.m_2 L$3;
    public g7.v_2 L$4;
    public Serializable L$5;
    public g7.v_2 L$6;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final ZapClient this$0;

    public CatalogSyncContinuation(ZapClient dataService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataService;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws WrappedFailureException {
        this.result = obj;
        // Setting the sign bit tells catalogSync that this is its own resumed continuation rather
        // than a caller's, so it continues from label.
        this.label |= 0x80000000;
        return this.this$0.catalogSync(null, null, null, this);
    }
}
