/*
 * Keeps WallpaperRepository.nextWallpaper's locals alive across suspensions: a DataSource, a Mutex
 * and four int counters. invokeSuspend saves the resumed value, sets the sign bit of flags and
 * calls nextWallpaper again with this object.
 */
package app.content;

import oa.Mutex;
import app.hls.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public DataSource source;
    public Mutex buffer;
    public int index;
    public int count;
    public int offset;
    public int length;
    public Object result;
    public int flags;
    public final WallpaperRepository owner;
    public SyncContinuation(WallpaperRepository owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }
    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        flags |= Integer.MIN_VALUE;
        return this.owner.nextWallpaper(null, this);
    }
}
