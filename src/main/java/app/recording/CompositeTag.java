package app.recording;

/**
 * A place in a TapeCache: the cache and the position within it.
 */
public final class CompositeTag {
    public final TapeCache cache;
    public final Integer position;

    public CompositeTag(TapeCache cache, Integer position) {
        this.cache = cache;
        this.position = position;
    }
}
