package app.media2;

/**
 * Whether a catalog title is a movie or a series.
 */
public enum MediaType {
    MOVIE,
    SERIES
}
