package app.db;

/** One-column row holding a key. */
public final class KeyRow {
    public final String key;

    public KeyRow(String key) {
        this.key = key;
    }
}
