/*
 * Adapts an Android Cursor to SQLDelight's SqlCursor. next advances the cursor and wraps the
 * boolean in a ResultValue. Each getter checks isNull first, so an SQL NULL comes back as Java
 * null rather than a number or an empty value. The methods a and b only forward to readLong and
 * readString.
 */
package app.db2;

import android.database.Cursor;

import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlCursor;

import result.ResultValue;

public final class CursorReader implements SqlCursor, t2.a_2 {
    public final Cursor cursor;
    public CursorReader(Cursor cursor) {
        this.cursor = cursor;
    }
    public final Long readLong(int index) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(index)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(index));
    }
    public final String readString(int index) {
        Cursor cursor = this.cursor;
        if (cursor.isNull(index)) {
            return null;
        }
        return cursor.getString(index);
    }
    public final Long a(int index) {
        return readLong(index);
    }
    public final String b(int index) {
        return readString(index);
    }
    @Override
    public final QueryResult next() {
        // Gives false once the cursor moves past its last row, which ends the mapper's reading
        // loop.
        return new ResultValue(Boolean.valueOf(this.cursor.moveToNext()));
    }
    @Override
    public final Long getLong(int index) {
        return readLong(index);
    }
    @Override
    public final String getString(int index) {
        return readString(index);
    }
    @Override
    public final byte[] getBytes(int index) {
        return this.cursor.isNull(index) ? null : this.cursor.getBlob(index);
    }
    @Override
    public final Double getDouble(int index) {
        return this.cursor.isNull(index) ? null : Double.valueOf(this.cursor.getDouble(index));
    }
    @Override
    public final Boolean getBoolean(int index) {
        // Any non-null value other than exactly 1 reads as false, so a stored 2 gives false.
        return this.cursor.isNull(index) ? null : Boolean.valueOf(this.cursor.getLong(index) == 1L);
    }
}
