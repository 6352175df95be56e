/*
 * Saves the state of ZapClient.loadLanguagePack across a suspension. q stores the resumed value in
 * result, sets the sign bit of resumeState and re-enters loadLanguagePack with this object.
 */
package app.media2;

public final class StepContinuation2 extends w6.c_2 {
    public Object result;
    public int resumeState;
    public final ZapClient this$0;

    public StepContinuation2(ZapClient zapClient, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = zapClient;
    }

    @Override
    public final Object q(Object obj) throws ZapClientException {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.loadLanguagePack(null, null, this);
    }
}
