/*
 * Holds getTapeUrl's position and result across a suspension; q records the resumed value, sets
 * label's sign bit and re-enters getTapeUrl with this object.
 */
package app.recording;

// Continuation state for TapeCache.getTapeUrl.
public final class ByteWriteState extends w6.c_2 {

  public long position;
  public Object result;
  public int label;
  public final TapeCache cache;

  public ByteWriteState(TapeCache tapeCache, w6.c_2 completion) {
    super(completion);
    cache = tapeCache;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return cache.getTapeUrl(0L, this);
  }
}
