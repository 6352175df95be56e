package app.media2;

/**
 * A titled group row of a result list; SortComparator kind 19 orders these by normalised title.
 */
public final class GroupRow {
    public final String title;

    public GroupRow(String title) {
        this.title = title;
    }
}
