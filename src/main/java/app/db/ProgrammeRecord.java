package app.db;

/** Row of a programme listing: channel, title, description, start, category, end and update time. */
public final class ProgrammeRecord {
    public final String channel;
    public final String title;
    public final String description;
    public final long start;
    public final String category;
    public final long end;
    public final long updatedAt;

    public ProgrammeRecord(String channel, String title, String description, long start, String category, long end, long updatedAt) {
        this.channel = channel;
        this.title = title;
        this.description = description;
        this.start = start;
        this.category = category;
        this.end = end;
        this.updatedAt = updatedAt;
    }
}
