package app.db2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import app.media2.ColumnBinder;

import result.ResultValue;

import sqlite.BindingCursorFactory;
import sqlite.DatabaseHandle;

import java.util.ArrayList;

/**
 * Query statement that only records its bindings. It passes itself to BindingCursorFactory so
 * those bindings are available when the cursor is built.
 */
public final class ArgsStatement implements SqlStatement {
    public final String sql;
    public final DatabaseHandle database;
    public final ArrayList args;
    public ArgsStatement(String sql, DatabaseHandle database, int argCount) {
        sql.getClass();
        database.getClass();
        this.sql = sql;
        this.database = database;
        // Pre-filled with argCount nulls so set(index, ...) works for any index from 0 to
        // argCount-1. Slots never bound stay null.
        ArrayList list = new ArrayList(argCount);
        for (int index = 0; index < argCount; index++) {
            list.add(null);
        }
        this.args = list;
    }
    @Override
    public final Object execute(Function1 mapper) {
        mapper.getClass();
        DatabaseHandle database = this.database;
        database.getClass();
        BindingCursorFactory cursorFactory = new BindingCursorFactory(this);
        SQLiteDatabase sqliteDatabase = database.database;
        SQLiteDatabase.CursorFactory factory = cursorFactory::newCursor;
        String sql = this.sql;
        String[] selectionArgs = DatabaseHandle.SELECTION_ARGS;
        Cursor cursor = sqliteDatabase.rawQueryWithFactory(factory, sql, selectionArgs, null);
        cursor.getClass();
        Object value;
        // The cursor is closed on both paths. closeFinally keeps the mapper's exception as the
        // primary one and any close failure as suppressed.
        try {
            // The mapper must return a ResultValue, and only its value is returned.
            value = ((ResultValue) mapper.invoke(new CursorReader(cursor))).value;
        } catch (Throwable e) {
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
        return value;
    }
    @Override
    public final long executeUpdateDelete() {
        // Always throws, because this statement only runs queries.
        throw new UnsupportedOperationException();
    }
    @Override
    public final void bindLong(int index, Long value) {
        // Replaces any earlier binding at index. An index outside 0 to argCount-1 throws.
        this.args.set(index, new ColumnBinder(value, index, 2));
    }
    @Override
    public final void bindString(String value, int index) {
        this.args.set(index, new ColumnBinder(value, index, 1));
    }
    @Override
    public final void close() {
    }
    @Override
    public final String toString() {
        return this.sql;
    }
}
