package app.sync;

import app.hls.Continuation;

public final class LoadSeriesPageContinuation extends Continuation {
    public int flags;
    public final AppRepository owner;
    public Object value;

    public LoadSeriesPageContinuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        // Stores the result, sets the sign bit of flags and calls loadSeriesPage again with this
        // object.
        return this.owner.loadSeriesPage(0L, null, this);
    }
}
