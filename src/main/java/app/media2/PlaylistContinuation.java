/*
 * Carries id, name and the PodcastByKey metadata across a FeedSyncer.refreshPodcastIfStale call. q
 * records the result, sets the top bit of label and calls that method again with 0L, null and
 * itself.
 */
package app.media2;

import app.db.PodcastByKey;

public final class PlaylistContinuation extends w6.c_2 {
    public Long id;
    public Object result;
    public int label;
    public PodcastByKey metadata;
    public String name;
    public final FeedSyncer this$0;

    public PlaylistContinuation(FeedSyncer feedSyncer, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = feedSyncer;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshPodcastIfStale(0L, null, this);
    }
}
