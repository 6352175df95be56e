package app.media2;

/**
 * An item grouped by its key (SeekTable as a Grouping reads key for every type but 2).
 */
public final class GroupedItem {
    public final String key;

    public GroupedItem(String key) {
        this.key = key;
    }
}
