/*
 * Suspension frame for AppRepository.lookupItem that stores the resumed value, sets the top bit of
 * label and re-enters lookupItem with a null argument and itself as the continuation.
 */
package app.sync;

import coroutine.SuspendFrame;

public final class RefreshContinuation3 extends SuspendFrame {
    public AppRepository cursor;
    public Object result;
    public int label;
    public final AppRepository host;

    public RefreshContinuation3(AppRepository host, SuspendFrame completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return host.lookupItem(null, this);
    }
}
