/*
 * Saved frame for a suspended SelectorLoop.offer: q records the outcome, flags label as resumed
 * through its sign bit, and re-enters offer with this frame.
 */
package app.net.channel;

public final class QueueOfferContinuation extends w6.c_2 {
    public LockFreeHead queue;
    public Object result;
    public int label;
    public final SelectorLoop owner;

    public QueueOfferContinuation(SelectorLoop channelState, w6.c_2 downstream) {
        super(downstream);
        this.owner = channelState;
    }

    @Override
    public final Object q(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.offer(null, this);
    }
}
