package app.db;

/** Row of a key and the source it comes from. */
public final class BrowseRequest {
    public final String key;
    public final String source;

    public BrowseRequest(String key, String source) {
        this.key = key;
        this.source = source;
    }
}
