/*
 * Continuation for ChannelRepository.reloadFavorites, keeping its key and result across a resume.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendZContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int stateBits;
    public final ChannelRepository this$0;

    public SuspendZContinuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        // The key argument is null because the resumed call reads it from the key field; the sign
        // bit is set in stateBits first.
        return this.this$0.reloadFavorites(null, this);
    }
}
