package app.media2;

/**
 * The channel directory entry (ref_channel) a channel was matched to: its id, stored as the
 * channel's ref_id, and its categories, stored as the channel's categories.
 */
public final class StreamRecord {
    public final String title;
    public final String description;

    public StreamRecord(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
