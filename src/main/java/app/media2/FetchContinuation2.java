/*
 * Suspension frame for ReplyCallback.fetch. q keeps the resumed result, sets the top bit of label
 * and calls fetch again with this same frame.
 */
package app.media2;

public final class FetchContinuation2 extends w6.c_2
{
    public Object result;
    public int label;
    public final ReplyCallback owner;
    
    public FetchContinuation2(final ReplyCallback owner, final w6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object q(final Object o) {
        final ReplyCallback owner = this.owner;
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(this);
    }
}
