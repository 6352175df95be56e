/*
 * Records the value the suspended call is resumed with, sets the resumption bit and re-enters
 * listItems on the owning Repository with itself.
 */
package app.sync;

import app.hls.Continuation;

// Resumes Repository.listItems after a suspension.
public final class ListItemsContinuation extends Continuation {
    public final Repository owner;
    public Object result; public int flags;

    public ListItemsContinuation(Repository owner, Continuation completion) { super(completion); this.owner = owner; }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result; flags |= 0x80000000;
        return owner.listItems(this);
    }
}
