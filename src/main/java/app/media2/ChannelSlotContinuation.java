/*
 * Keeps the state of FeedSyncer.countUnloadedPodcasts between suspensions. The fields hold the
 * resume label, the iterator in progress and the last result, and each resumption calls back into
 * that method with this object.
 */
package app.media2;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelSlotContinuation extends ContinuationImpl {

    public final FeedSyncer owner;
    public int label;
    public Iterator iterator;
    public int resultFlags;
    public Object result;

    public ChannelSlotContinuation(FeedSyncer feedSyncer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = feedSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resumed, so countUnloadedPodcasts continues
        // from label instead of starting over.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.countUnloadedPodcasts(this);
    }
}
