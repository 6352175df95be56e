package app.media2;

/**
 * An item with a ranking score; SortComparator kind 27 orders these lowest score first.
 */
public final class ScoredItem {
    public final Object item;
    public final Double score;

    public ScoredItem(Object item, Double score) {
        this.item = item;
        this.score = score;
    }
}
