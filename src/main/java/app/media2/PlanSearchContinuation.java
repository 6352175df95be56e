/*
 * Holds the state of a suspended ChannelRepository.loadStreams call. A list, a Mutex, an iterator
 * and the current StreamsOfChannel row survive each suspension, so the loop can continue where it
 * paused.
 */
package app.media2;

import app.db.StreamsOfChannel;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlanSearchContinuation extends ContinuationImpl {
    public ArrayList L$0;
    public kotlinx.coroutines.sync.Mutex L$1;
    public Iterator L$2;
    public StreamsOfChannel L$3;
    public int I$0;
    public Object result;
    public int label;
    public final ChannelRepository this$0;

    public PlanSearchContinuation(ChannelRepository channelRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = channelRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells loadStreams that this is a resumption and not a fresh call.
        this.label |= 0x80000000;
        return this.this$0.loadStreams(null, this);
    }
}
