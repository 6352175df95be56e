package app.media2;

/**
 * Matches catalogue titles with TMDB and keeps the results: host is the database the matches are
 * written to, lookup the clock (a Function0 giving the current time) stamped on each fetch.
 */
public final class CatalogSyncer {
    public final Object host;
    public final Object lookup;

    public CatalogSyncer(Object host, Object lookup) {
        this.host = host;
        this.lookup = lookup;
    }
}
