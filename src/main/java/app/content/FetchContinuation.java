/*
 * Holds the suspended state of WallpaperRepository.loadCategoryImages: the source and reader
 * fields keep its locals alive across a suspension, and invokeSuspend re-enters that method with
 * this object.
 */
package app.content;

import q6.StreamReader;
import app.hls.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public DataSource source;
    public StreamReader reader;
    public Object result;
    public int flags;
    public final WallpaperRepository owner;
    public FetchContinuation(WallpaperRepository owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption of the suspended function
        flags |= Integer.MIN_VALUE;
        // Only this object carries state into the resumed call; the other argument is null.
        return this.owner.loadCategoryImages(null, this);
    }
}
