/*
 * Saved frame for SelectorLoop.awaitSelect that keeps the queue and the Selector across
 * suspension. q stores the outcome, sets label's sign bit to mark a resumption, and re-enters the
 * static awaitSelect with the owner and this frame.
 */
package app.net.channel;

import java.io.IOException;

import java.nio.channels.Selector;

public final class SelectorWaitContinuation extends w6.c_2 {
    public LockFreeHead queue;
    public Selector selector;
    public Object result;
    public int label;
    public final SelectorLoop owner;

    public SelectorWaitContinuation(SelectorLoop channelState, w6.c_2 downstream) {
        super(downstream);
        this.owner = channelState;
    }

    @Override
    public final Object q(Object outcome) throws IOException {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return SelectorLoop.awaitSelect(owner, null, null, this);
    }
}
