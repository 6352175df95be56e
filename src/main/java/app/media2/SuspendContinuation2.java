/*
 * Holds the suspended locals of SellelioClient.translateSubtitles (a first value, lists, a cursor
 * and a page map) and resumes that call.
 */
package app.media2;

import app.sellelio.SellelioClient;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import app.hls.ContinuationImpl;

public final class SuspendContinuation2 extends ContinuationImpl {
    public Object first;
    public ArrayList items;
    public String cursor;
    public LinkedHashMap pageMap;
    public ArrayList pending;
    public Object result;
    public final SellelioClient owner;
    public int state;

    public SuspendContinuation2(SellelioClient client, ContinuationImpl continuation) {
        super(continuation);
        this.owner = client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // After the sign bit of state is set, translateSubtitles is re-entered with null for its
        // first two arguments and this object as the continuation.
        return this.owner.translateSubtitles(null, null, this);
    }
}
