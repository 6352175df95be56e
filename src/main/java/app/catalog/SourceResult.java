package app.catalog;

import java.util.List;

/**
 * What loading one source gave: its channels, movies, series and podcasts.
 */
public final class SourceResult {
    public final List channels;
    public final List movies;
    public final List series;
    public final List podcasts;

    public SourceResult(List channels, List movies, List series, List podcasts) {
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.podcasts = podcasts;
    }

    public final boolean isEmpty() {
        return this.channels.isEmpty() && this.movies.isEmpty() && this.series.isEmpty() && this.podcasts.isEmpty();
    }
}
