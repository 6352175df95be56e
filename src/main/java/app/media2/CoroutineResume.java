/*
 * Keeps the suspended state of ChannelRepository.collectItems, with an items list, the last result
 * and a state word, and resumes that call through invokeSuspend.
 */
package app.media2;

import java.util.ArrayList;
import app.hls.ContinuationImpl;

public final class CoroutineResume extends ContinuationImpl {
    public ArrayList items;
    public Object result;
    public final ChannelRepository owner;
    public int state;

    public CoroutineResume(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of state is set before collectItems is re-entered with this same object.
        this.state |= Integer.MIN_VALUE;
        return ChannelRepository.collectItems(this.owner, this);
    }
}
