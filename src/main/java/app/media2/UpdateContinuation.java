/*
 * Suspension frame for ZapHandler.importXmltv; providerId, offset, pending and counter keep that
 * method's state across suspensions.
 */
package app.media2;

import app.zap.ZapHandler;
import java.util.ArrayList;
import app.hls.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public long providerId;
    public long offset;
    public ArrayList pending;
    public g7.u_2 counter;
    public Object result;
    public int label;
    public final ZapHandler handler;

    public UpdateContinuation(ZapHandler zapHandler, ContinuationImpl continuation) {
        super(continuation);
        this.handler = zapHandler;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Marks the frame as resumed through the sign bit and calls importXmltv back with zero and
        // null placeholders and this frame.
        return this.handler.importXmltv(0L, null, null, this);
    }
}
