/*
 * Saves the state of refreshSource in ZapHandler across a suspension; source, sourceId and holder
 * carry values past the suspend point and label records where to resume.
 */
package app.media2;

import app.db.Source;
import app.zap.ZapHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public Source source;
    public long sourceId;
    public g7.v_2 holder;
    public final ZapHandler handler;

    public TimeContinuation2(ZapHandler handler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so refreshSource picks up this continuation rather than
        // starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.handler.refreshSource(0L, null, this);
    }
}
