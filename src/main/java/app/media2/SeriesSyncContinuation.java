/*
 * Keeps savedName across a SellelioClient.syncLanguagePack call. q stores the result, sets the top
 * bit of label and calls syncLanguagePack again with null and itself.
 */
package app.media2;

import app.sellelio.SellelioClient;

public final class SeriesSyncContinuation extends w6.c_2 {
    public Object result;
    public int label;
    public String savedName;
    public final SellelioClient this$0;

    public SeriesSyncContinuation(SellelioClient sellelioClient, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = sellelioClient;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncLanguagePack(null, this);
    }
}
