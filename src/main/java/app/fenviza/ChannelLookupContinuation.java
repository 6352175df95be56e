/*
 * Resume object for resolveLogo: q stores the value in result, sets label's top bit while keeping
 * its lower bits, and re-enters resolveLogo with a null argument and itself.
 */
package app.fenviza;

public final class ChannelLookupContinuation extends w6.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final SellelioClient this$0;

    public ChannelLookupContinuation(SellelioClient sellelioClient, w6.c_2 completion) {
        super(completion);
        this.this$0 = sellelioClient;
    }

    @Override
    public final Object q(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveLogo(null, this);
    }
}
