/*
 * Continuation for ChannelRepository.syncDirectory, holding the locals that the call keeps across
 * a resume, among them a callback, a directory entry, an index and a start time.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendR0Continuation extends ContinuationImpl {
    public int index;
    public long startMillis;
    public long savedLong;
    public Function1 callback;
    public Object savedObject;
    public DirectoryEntry entry;
    public Object result;
    public int stateBits;
    public final ChannelRepository this$0;

    public SuspendR0Continuation(ChannelRepository channelRepository, ContinuationImpl completion) {
        super(completion);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= 0x80000000;
        // The 0L and null passed here are placeholders, and the real state comes from this
        // object's fields, which are kept together with the sign bit set in stateBits.
        return this.this$0.syncDirectory(0L, null, this);
    }
}
