package app.db;

/** Row of a keyed, named entry with its time span and stamp. */
public final class KeyedRecord {
    public final long start;
    public final long end;
    public final long stamp;
    public final String key;
    public final String name;
    public final String note;
    public final String label;

    public KeyedRecord(long start, long end, long stamp, String key, String name, String note, String label) {
        this.start = start;
        this.end = end;
        this.stamp = stamp;
        this.key = key;
        this.name = name;
        this.note = note;
        this.label = label;
    }
}
