package app.db;

/** Row of a key and its count. */
public final class KeyedRating {
    public final long count;
    public final String key;

    public KeyedRating(long count, String key) {
        this.count = count;
        this.key = key;
    }
}
