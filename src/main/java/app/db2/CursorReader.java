package app.db2;

import android.database.Cursor;

public final class CursorReader {
    public final Cursor cursor;
    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
    }
    /**
     * Checks isNull first so SQL NULL comes back as null rather than as a number.
     */
    public final Long readLong(int index) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(index)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(index));
    }
    /**
     * A SQL NULL column comes back as null.
     */
    public final String readString(int index) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }
}
