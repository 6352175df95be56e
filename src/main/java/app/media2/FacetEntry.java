package app.media2;

/**
 * One movie or series as the facet count sees it: its title (for a series its "n:" key) and its
 * genres, provider and subgenres as stored in the catalog.
 */
public final class FacetEntry {
    public final String title;
    public final String genres;
    public final String provider;
    public final String subgenres;

    public FacetEntry(String title, String genres, String provider, String subgenres) {
        this.title = title;
        this.genres = genres;
        this.provider = provider;
        this.subgenres = subgenres;
    }
}
