/*
 * Suspension frame for AppRepository.fetchSummaries that stores the resumed value, marks label and
 * calls fetchSummaries again with two nulls and itself as the continuation.
 */
package app.sync;

import coroutine.SuspendFrame;

public final class SaveContinuation2 extends SuspendFrame {
    public Object result;
    public int label;
    public final AppRepository host;

    public SaveContinuation2(AppRepository host, SuspendFrame completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return host.fetchSummaries(null, null, this);
    }
}
