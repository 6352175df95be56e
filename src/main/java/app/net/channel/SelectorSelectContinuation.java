/*
 * Saved frame for a suspended SelectorLoop.select that keeps the Selector across the suspension. q
 * stores the outcome, sets label's sign bit to mark a resumption, and re-enters select with this
 * frame.
 */
package app.net.channel;

import java.io.IOException;

import java.nio.channels.Selector;

public final class SelectorSelectContinuation extends w6.c_2 {
    public Selector selector;
    public Object result;
    public int label;
    public final SelectorLoop owner;

    public SelectorSelectContinuation(SelectorLoop channelState, w6.c_2 downstream) {
        super(downstream);
        this.owner = channelState;
    }

    @Override
    public final Object q(Object outcome) throws IOException {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.select(null, this);
    }
}
