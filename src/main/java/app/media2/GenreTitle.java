package app.media2;

/**
 * A movie or series row as the subgenre rewrite reads it: its id, its genres and the subgenres
 * stored for it.
 */
public final class GenreTitle {
    public final long id;
    public final String genres;
    public final String subgenres;

    public GenreTitle(long id, String genres, String subgenres) {
        this.id = id;
        this.genres = genres;
        this.subgenres = subgenres;
    }
}
