/*
 * Continuation frame for AppRepository.loadGenres. resume keeps the result, sets the sign bit of
 * state, and calls loadGenres again with null and this frame.
 */
package app.sync;

import app.hls.Continuation;

public final class CoroutineStep11 extends Continuation {
    public Object result;
    public int state;
    public final AppRepository owner;

    public CoroutineStep11(AppRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadGenres(null, this);
    }
}
