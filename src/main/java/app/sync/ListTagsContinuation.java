package app.sync;

import app.hls.Continuation;

public final class ListTagsContinuation extends Continuation {
    public int flags;
    public final AppRepository owner;
    public Object value;

    public ListTagsContinuation(AppRepository owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    /**
     * Stores the result, sets the sign bit of flags and calls listTags again with this object.
     */
    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.listTags(null, null, this);
    }
}
