/*
 * Saves the state of refreshEpisodeList in FeedSyncer across a suspension, keeping a key string
 * and the resume point in label.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TitleContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public String key;
    public final FeedSyncer syncer;

    public TitleContinuation(FeedSyncer syncer, ContinuationImpl continuation) {
        super(continuation);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so refreshEpisodeList reuses this continuation and its
        // saved key.
        this.label |= Integer.MIN_VALUE;
        return this.syncer.refreshEpisodeList(null, 0L, null, this);
    }
}
