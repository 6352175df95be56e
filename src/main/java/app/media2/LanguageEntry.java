package app.media2;

import java.util.List;

/**
 * One content language as the language settings list it: its code (empty for titles of no known
 * language), its name, its rank in the chosen languages (0 when not chosen), how many channels,
 * movies, series and shows carry it, and its tags.
 */
public final class LanguageEntry {
    public final String key;
    public final String title;
    public final int rank;
    public final long channels;
    public final long movies;
    public final long series;
    public final long shows;
    public final List tags;

    public LanguageEntry(String key, String title, int rank, long channels, long movies, long series, long shows, List tags) {
        this.key = key;
        this.title = title;
        this.rank = rank;
        this.channels = channels;
        this.movies = movies;
        this.series = series;
        this.shows = shows;
        this.tags = tags;
    }
}
