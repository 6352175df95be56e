/*
 * Saves a suspended ZapClient.translate call. On resume it stores the incoming value, sets the
 * sign bit of state and calls translate again with null arguments and itself.
 */
package app.media2;

import app.hls.Continuation;

/** Suspension state for ZapClient.translate. */
public final class HandlerContinuation extends Continuation {
    public Object result;
    public int state;

    public final ZapClient handler;

    public HandlerContinuation(ZapClient logTranslator, Continuation continuation) {
        super(continuation);
        this.handler = logTranslator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of state and leaves the lower bits unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.handler.translate(null, null, this);
    }
}
