package app.db;

/**
 * Row of the seriesFacets query: a series' name and year and the genres, provider and subgenres
 * it is filtered by.
 */
public final class SeriesFacet {
    public final String name;
    public final String year;
    public final String genres;
    public final String provider;
    public final String subgenres;

    public SeriesFacet(String name, String year, String genres, String provider, String subgenres) {
        this.name = name;
        this.year = year;
        this.genres = genres;
        this.provider = provider;
        this.subgenres = subgenres;
    }
}
