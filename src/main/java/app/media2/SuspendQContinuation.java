/*
 * Continuation for ChannelRepository.findStation: it keeps that call's state and result, and it
 * re-enters findStation when resumed.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendQContinuation extends ContinuationImpl {
    /**
     * A long saved from findStation's state so it is still there after a resume.
     */
    public long savedLong;
    public Object result;
    public int stateBits;
    public final ChannelRepository this$0;

    public SuspendQContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and then calls findStation with a null argument, so the resumed call
        // must take what it needs from this object's fields.
        this.stateBits |= 0x80000000;
        return this.this$0.findStation(null, this);
    }
}
