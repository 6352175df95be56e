/*
 * Saved frame for a suspended MediaBridge.runSuspendCall: q stores the resumed outcome, sets the
 * sign bit of label to mark a resumption, and re-enters runSuspendCall with this frame.
 */
package app.feed;

import app.media.MediaBridge;

public final class FeedEmitContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public final MediaBridge owner;

    public FeedEmitContinuation(MediaBridge factory, w6.c_2 downstream) {
        super(downstream);
        this.owner = factory;
    }

    @Override
    public final Object q(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.runSuspendCall(null, this);
    }
}
