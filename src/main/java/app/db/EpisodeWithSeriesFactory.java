package app.db;

/** Marks the EpisodeWithSeries row mapping; its constructor call is inlined at the mapper. */
public final class EpisodeWithSeriesFactory {
    public static final int ID = 21;
}
