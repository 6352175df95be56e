/*
 * Continuation frame for AppRepository.uploadList. resume keeps the result, sets the sign bit of
 * state, and calls uploadList again with null and this frame as its continuation.
 */
package app.sync;

import app.hls.Continuation;

public final class CoroutineStep6 extends Continuation {
    public AppRepository repository;
    public Object result;
    public int state;
    public final AppRepository owner;

    public CoroutineStep6(AppRepository repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.uploadList(null, this);
    }
}
