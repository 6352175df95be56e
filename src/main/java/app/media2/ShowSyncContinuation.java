/*
 * Holds the state of a suspended FeedSyncer.syncXtreamEpisodes call (two longs, a String and an
 * ApiRequest) across suspension. On resumption it stores the result, sets label's sign bit and
 * re-enters that method, letting an ApiException propagate.
 */
package app.media2;

import iptv.xtream.ApiRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowSyncContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public String L$0;
    public ApiRequest L$1;
    public Object result;
    public int label;
    public final FeedSyncer this$0;

    public ShowSyncContinuation(FeedSyncer feedSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = feedSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.syncXtreamEpisodes(0L, 0L, null, null, this);
    }
}
