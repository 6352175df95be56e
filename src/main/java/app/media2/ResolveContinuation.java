/*
 * Keeps resolveStreamUrl's working values (kind, key, timestamp, resolved url, channel, stream,
 * programme and the forced flag) between suspensions. q stores the resumed result, sets the top
 * bit of label and calls resolveStreamUrl again with this frame.
 */
package app.media2;

public final class ResolveContinuation extends w6.c_2
{
    public String kind;
    public String key;
    public Long timestamp;
    public String resolvedUrl;
    public Channel channel;
    public Stream stream;
    public Programme programme;
    public boolean forced;
    public Object result;
    public int label;
    public final ChannelRepository owner;
    
    public ResolveContinuation(final ChannelRepository owner, final w6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object q(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveStreamUrl(null, null, null, null, false, this);
    }
}
