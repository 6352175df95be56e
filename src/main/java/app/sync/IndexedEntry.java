package app.sync;

/**
 * A named group and its count as Dart gets it (the live and VOD overviews' groups). The codec
 * writes the name first and the index second.
 */
public final class IndexedEntry {
    public final long index;
    public final String name;

    public IndexedEntry(long index, String name) {
        this.index = index;
        this.name = name;
    }
}
