package app.db;

/** A query row of a required text and an optional one, as StringPairFactory builds it. */
public final class LruCache2 {
    public final String first;
    public final String second;

    public LruCache2(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
