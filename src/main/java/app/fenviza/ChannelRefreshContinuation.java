/*
 * Resume object for app.sellelio.SellelioClient.searchVideos: q saves the value in result, sets
 * label's top bit without touching its lower bits, and re-enters searchVideos with nulls, zeros
 * and itself.
 */
package app.fenviza;

public final class ChannelRefreshContinuation extends w6.c_2 {
    public app.sellelio.SellelioClient L$0;
    public Object result;
    public int label;
    public final app.sellelio.SellelioClient this$0;

    public ChannelRefreshContinuation(app.sellelio.SellelioClient sellelioClient, w6.c_2 completion) {
        super(completion);
        this.this$0 = sellelioClient;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchVideos(null, null, 0L, 0, 0, null, this);
    }
}
