package app.db;

/** Row of a key, a text value and a number. */
public final class KeyedRow {
    public final String key;
    public final String value;
    public final Long number;

    public KeyedRow(String key, String value, Long number) {
        this.key = key;
        this.value = value;
        this.number = number;
    }
}
