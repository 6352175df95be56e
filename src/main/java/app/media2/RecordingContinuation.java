/*
 * Keeps the state of a suspended importRadioBrowserLink call: one saved String local, the resume
 * label and the last result.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RecordingContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final ChannelRepository self;

    public RecordingContinuation(ChannelRepository channelRepo, ContinuationImpl completion) {
        super(completion);
        this.self = channelRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption, so importRadioBrowserLink continues from label instead
        // of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.self.importRadioBrowserLink(null, this);
    }
}
