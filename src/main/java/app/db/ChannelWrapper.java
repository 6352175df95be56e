package app.db;

/** One-column row holding a channel key. */
public final class ChannelWrapper {
    public final String key;

    public ChannelWrapper(String key) {
        this.key = key;
    }
}
