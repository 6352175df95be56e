/*
 * Continuation frame for AppRepository.fetchRecords. resume keeps the result, sets the sign bit of
 * state, and calls fetchRecords again with 0L, null and this frame.
 */
package app.sync;

import app.hls.Continuation;

public final class CoroutineStep10 extends Continuation {
    public Object result;
    public int state;
    public final AppRepository owner;

    public CoroutineStep10(AppRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchRecords(0L, null, this);
    }
}
