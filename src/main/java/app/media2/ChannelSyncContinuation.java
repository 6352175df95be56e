/*
 * Saves the state of CatalogIndex.fetchLinks across a suspension. q stores the resumed value, sets
 * the sign bit of resumeState and re-enters fetchLinks with this object.
 */
package app.media2;

public final class ChannelSyncContinuation extends w6.c_2 {
    public String country;
    public Object data;
    public String name;
    public int resumeState;
    public long timestamp;
    public final CatalogIndex this$0;

    public ChannelSyncContinuation(CatalogIndex catalogIndex, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = catalogIndex;
    }

    @Override
    public final Object q(Object obj) {
        this.data = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.fetchLinks(null, 0L, null, this);
    }
}
