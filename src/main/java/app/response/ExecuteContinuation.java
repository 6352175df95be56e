package app.response;

import app.util.AppUtils;

import app.hls.c_2;

public final class ExecuteContinuation extends c_2 {
    /**
     * Keeps the response and result across suspension; resuming re-enters awaitBodyBytes with this
     * continuation.
     */
    public Response function;
    public Object result;
    public int state;

    public ExecuteContinuation(u6.c_2 continuation) {
        super(continuation);
    }

    // Flags the resumption so the suspending call continues from its saved state
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return AppUtils.awaitBodyBytes(null, this);
    }
}
