/*
 * Suspension frame for ZapClient.listSources, holding the resume value and label.
 */
package app.media2;

import app.hls.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ZapClient client;

    public StoreContinuation(ZapClient zapClient, ContinuationImpl continuation) {
        super(continuation);
        this.client = zapClient;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws WrappedFailureException {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // After setting the label's sign bit, resumes listSources with this frame; it may throw
        // WrappedFailureException.
        return this.client.listSources(this);
    }
}
