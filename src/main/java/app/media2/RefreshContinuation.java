/*
 * Saves kind, items, name and the seen HashSet across a ChannelRepository.filterBackupEntries
 * call. q keeps the received result, sets the top bit of flags and calls filterBackupEntries again
 * with three nulls and itself.
 */
package app.media2;

import java.util.HashSet;
import java.util.List;

public final class RefreshContinuation extends w6.c_2 {
    public String kind;
    public List items;
    public Object result;
    public int flags;
    public String name;
    public HashSet seen;
    public final ChannelRepository this$0;

    public RefreshContinuation(ChannelRepository channelRepository, w6.c_2 continuation) {
        super(continuation);
        this.this$0 = channelRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.this$0.filterBackupEntries(null, null, null, this);
    }
}
