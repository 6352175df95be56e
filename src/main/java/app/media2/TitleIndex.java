package app.media2;

import java.util.HashMap;

/**
 * The display titles of the catalog's movies by movie key, as the movie facets show them.
 */
public final class TitleIndex {
    public final HashMap titles;

    public TitleIndex(HashMap titles) {
        this.titles = titles;
    }
}
