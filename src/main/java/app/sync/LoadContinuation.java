/*
 * Suspension frame for AppRepository.loadEpisodes that keeps the resumed value and label state
 * and, on resumption, calls that method again with itself as the continuation.
 */
package app.sync;

import coroutine.SuspendFrame;

public final class LoadContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final AppRepository host;

    public LoadContinuation(AppRepository host, SuspendFrame completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return host.loadEpisodes(0L, this);
    }
}
