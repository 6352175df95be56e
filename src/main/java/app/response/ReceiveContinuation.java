package app.response;

import k6.a_2;

import app.hls.c_2;

public final class ReceiveContinuation extends c_2 {
    /**
     * These fields keep the suspended receive call's state and result between resumptions.
     */
    public a_2 pending;
    public Object result;
    public final Response owner;
    public int state;

    public ReceiveContinuation(Response owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    // Flags the resumption so the suspending call continues from its saved state
    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.receive(null, this);
    }
}
