/*
 * Keeps callback, page and offset across a ChannelRepository.refreshSource call. q stores the
 * value it receives, sets the top bit of flags and calls refreshSource again with 0L, null and
 * itself.
 */
package app.media2;

import app.db.Source;

public final class LoadPageContinuation extends w6.c_2 {
    public f7.j callback;
    public Object result;
    public int flags;
    public Source page;
    public long offset;
    public final ChannelRepository this$0;

    public LoadPageContinuation(ChannelRepository channelRepository, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ChannelRepository.refreshSource(this.this$0, 0L, null, this);
    }
}
