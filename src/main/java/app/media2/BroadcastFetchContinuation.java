/*
 * Resuming re-enters ZapHandler.fetchWithHttpFallback: q stores the delivered value in result,
 * sets the sign bit of label while leaving its lower bits unchanged, and calls the method with 0L,
 * three nulls and itself as the continuation.
 */
package app.media2;

import app.zap.ZapHandler;

/**
 * Continuation for {@link ZapHandler#fetchWithHttpFallback}; keeps the values
 * that survive a suspension.
 */
public final class BroadcastFetchContinuation extends w6.c_2 {
    public final ZapHandler handler;
    public long requestTime;
    public String query;
    public BroadcastRequest request;
    public ApiException error;
    public String fallbackQuery;
    public Object result;
    public int label;

    public BroadcastFetchContinuation(ZapHandler zapHandler, w6.c_2 continuation) {
        super(continuation);
        this.handler = zapHandler;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.fetchWithHttpFallback(0L, null, null, this);
    }
}
