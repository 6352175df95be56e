package app.sync2;

/**
 * One watch progress entry as the sync pass reads it, from the live table or a profile's stashed
 * table alike.
 */
public final class WatchRecord {
    public final String mediaKey;
    public final String seriesKey;
    public final long position;
    public final long duration;
    public final long seen;
    public final long updatedAt;

    public WatchRecord(String mediaKey, String seriesKey, long position, long duration, long seen, long updatedAt) {
        this.mediaKey = mediaKey;
        this.seriesKey = seriesKey;
        this.position = position;
        this.duration = duration;
        this.seen = seen;
        this.updatedAt = updatedAt;
    }
}
