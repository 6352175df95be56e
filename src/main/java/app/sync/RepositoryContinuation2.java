/*
 * Resumable frame for Repository.findItems. On resume it saves the value in result, sets the sign
 * bit of label, and calls findItems again with null for both leading arguments and itself as the
 * frame.
 */
package app.sync;

import app.hls.SuspendFrame;

public final class RepositoryContinuation2 extends SuspendFrame {
    public int label;
    public final Repository repository;
    public Object result;

    public RepositoryContinuation2(Repository repository, SuspendFrame completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.repository.findItems(null, null, this);
    }
}
