package app.db;

/** Row of a key and the time it was stored. */
public final class TimedKey {
    public final long time;
    public final String key;

    public TimedKey(long time, String key) {
        this.time = time;
        this.key = key;
    }
}
