/*
 * Holds the state of a suspended ChannelRepository.findOrSelectAfter call, namely one long local
 * and the resume label. On resumption it stores the result, sets label's sign bit and re-enters
 * that method with itself.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PdResumeContinuation extends ContinuationImpl {
    public long J$0;
    public int label;
    public Object result;
    public final ChannelRepository this$0;

    public PdResumeContinuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findOrSelectAfter(null, this);
    }
}
