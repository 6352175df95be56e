/*
 * Suspension frame for ZapClient.fetchBody, storing the resume value and label.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public final ZapClient client;
    public Object result;
    public int label;

    public SuspendCallContinuation2(ZapClient zapClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = zapClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchBody with null placeholders and this frame once the sign bit is set.
        return this.client.fetchBody(null, null, null, this);
    }
}
