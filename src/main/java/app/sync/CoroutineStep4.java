/*
 * Continuation frame for AppRepository.fetchEntries. resume keeps the result, sets the sign bit of
 * state, and calls fetchEntries again with three nulls and this frame.
 */
package app.sync;

import app.hls.Continuation;

public final class CoroutineStep4 extends Continuation {
    public Object result;
    public int state;
    public final AppRepository owner;

    public CoroutineStep4(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchEntries(null, null, null, this);
    }
}
