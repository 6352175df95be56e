/*
 * Keeps WallpaperRepository.nextSourceImage's locals alive across suspensions: three stream
 * readers, an iterator with its current handler and parser, and a counter. invokeSuspend stores
 * the resumed value and re-enters nextSourceImage with this object.
 */
package app.content;

import java.util.Iterator;

import q6.StreamReader;
import app.hls.ContinuationImpl;

public final class IterateContinuation extends ContinuationImpl {
    public StreamReader first;
    public StreamReader second;
    public Iterator iterator;
    public CoreApiHandlerX current;
    public WallpaperParser next;
    public StreamReader last;
    public int count;
    public Object result;
    public int flags;
    public final WallpaperRepository owner;
    public IterateContinuation(WallpaperRepository owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return this.owner.nextSourceImage(this);
    }
}
