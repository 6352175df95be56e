/*
 * Resume frame for MediaBridge.fetchChannelLogos, keeping that call's resumed value and progress
 * so the call can carry on after a suspension.
 */
package app.media2;

import java.util.ArrayList;
import java.util.HashMap;

import app.media.MediaBridge;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelListContinuation extends ContinuationImpl {
    public ArrayList channels;
    public HashMap channelMap;
    public Object result;
    public int label;

    public final MediaBridge repository;

    public ChannelListContinuation(MediaBridge mediaBridge, Continuation continuation) {
        super(continuation);

        repository = mediaBridge;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ApiException {
        // Storing the resumed value and setting the sign bit of label marks the frame as resumed
        // before fetchChannelLogos is re-entered with it.
        result = obj;
        label |= Integer.MIN_VALUE;
        return repository.fetchChannelLogos(this);
    }
}
