/*
 * Resuming re-enters ZapClient.post: q stores the delivered value in result, ORs the sign bit into
 * label while keeping its lower bits, and calls post with two nulls and itself as the
 * continuation.
 */
package app.media2;

/**
 * Continuation for {@link ZapClient#post}.
 */
public final class ChannelFetchContinuation extends w6.c_2 {
    public final ZapClient client;
    public Object result;
    public int label;

    public ChannelFetchContinuation(ZapClient zapClient, w6.c_2 continuation) {
        super(continuation);
        this.client = zapClient;
    }

    @Override
    public final Object q(Object obj) throws WrappedFailureException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.post(null, null, this);
    }
}
