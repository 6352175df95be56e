/*
 * Holds one series row as the series queries map it through ChannelRepository.toSeries;
 * Series.copy turns it into a SeriesInfo, with an empty string for a null group or source name.
 */
package app.media2;

/** One series of the catalog, as the series queries return it. */
public final class Series {
    /**
     * Series.id also returns this key.
     */
    public final String key;
    public final String title;
    public final String cover;
    public final String group;
    public final String year;
    public final String rating;
    public final String genre;
    public final String sourceName;
    public final String provider;
    /**
     * May be null; copy narrows it to an Int.
     */
    public final Long height;

    public Series(String key, String title, String cover, String group, String year, String rating, String genre, String sourceName, String provider, Long height) {
        this.key = key;
        this.title = title;
        this.cover = cover;
        this.group = group;
        this.year = year;
        this.rating = rating;
        this.genre = genre;
        this.sourceName = sourceName;
        this.provider = provider;
        this.height = height;
    }
}
