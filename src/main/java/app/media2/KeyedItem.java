package app.media2;

/**
 * An item known by its key; TagAction kind 0 keeps the items whose key differs from its value.
 */
public final class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
