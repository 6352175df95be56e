package app.media2;

/**
 * A movie or series row that SyncTask's kind 1 updates by id.
 */
public final class TitleRow {
    public final long id;

    public TitleRow(long id) {
        this.id = id;
    }
}
