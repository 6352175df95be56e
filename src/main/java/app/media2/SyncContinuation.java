/*
 * Saves the state of syncSellelioEpisodes in FeedSyncer across a suspension; since and feedId
 * carry two long values past the suspend point and label records where to resume.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public long since;
    public long feedId;
    public final FeedSyncer syncer;

    public SyncContinuation(FeedSyncer syncer, ContinuationImpl continuation) {
        super(continuation);
        this.syncer = syncer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks this as a resumption so syncSellelioEpisodes picks up this continuation and its
        // saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.syncer.syncSellelioEpisodes(0L, 0L, null, null, this);
    }
}
