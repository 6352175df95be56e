package app.media2;

/**
 * An entry that SortComparator2's mode 0 orders by whether its name equals the query.
 */
public final class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
