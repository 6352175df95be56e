/*
 * Keeps the page, lock handle, offset, limit and index that CatalogIndex.fetchMissingTiles needs
 * across a suspension, and re-enters that method when resumed.
 */
package app.media2;

import app.lock.LockHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PageContinuation extends ContinuationImpl {

    public PutResult page;

    public LockHandle lock;

    public long offset;

    public long limit;

    public int index;

    public Object result;

    public int label;

    public final CatalogIndex owner;

    public PageContinuation(CatalogIndex owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells fetchMissingTiles that it is resuming, so it continues at the stored
        // label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchMissingTiles(this);
    }
}
