/*
 * Suspension frame for ChannelRepository.checkPlayable that keeps kind and key across suspensions.
 * q stores the resumed result, sets the top bit of label and calls checkPlayable again with nulls
 * and this frame.
 */
package app.media2;

public final class IndexedRecord extends w6.c_2
{
    public String kind;
    public String key;
    public Object result;
    public int label;
    public final ChannelRepository owner;
    
    public IndexedRecord(final ChannelRepository owner, final w6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object q(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkPlayable(null, null, this);
    }
}
