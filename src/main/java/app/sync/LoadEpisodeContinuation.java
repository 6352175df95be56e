package app.sync;

import app.hls.Continuation;

public final class LoadEpisodeContinuation extends Continuation {
    public int flags;
    public final AppRepository owner;
    public Object value;

    public LoadEpisodeContinuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        // Stores the result, sets the sign bit of flags and calls loadEpisode again with this
        // object.
        return this.owner.loadEpisode(null, this);
    }
}
