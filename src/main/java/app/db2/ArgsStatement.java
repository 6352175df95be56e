/*
 * Defers parameter binding for a read query. Each bind call stores a small function in a slot of
 * args. When database.query(this) builds the cursor, it calls getSql and bindTo, which replay
 * those functions onto the real program. execute then hands a CursorReader over that cursor to the
 * caller's mapper and closes the cursor whether or not the mapper throws. Binds must come before
 * execute, and SqlDatabase.executeCached keeps that order by running the binder before the mapper.
 */
package app.db2;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import app.cash.sqldelight.db.QueryResult;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Query statement that only records its bindings. It passes itself to the database's query so
 * those bindings are available when the cursor is built.
 */
public final class ArgsStatement implements SqlStatement, SupportSQLiteQuery {
    public final String sql;
    public final SupportSQLiteDatabase database;
    public final ArrayList args;
    public ArgsStatement(String sql, SupportSQLiteDatabase database, int argCount) {
        sql.getClass();
        database.getClass();
        this.sql = sql;
        this.database = database;
        // The list is filled with argCount nulls rather than only sized, because ArrayList.set
        // throws for any index at or past size. With argCount 2 the list is [null, null], and
        // bindLong(1, 5L) then fills slot 1.
        ArrayList list = new ArrayList(argCount);
        for (int index = 0; index < argCount; index++) {
            list.add(null);
        }
        this.args = list;
    }
    @Override
    public final Object execute(Function1 mapper) {
        mapper.getClass();
        SupportSQLiteDatabase database = this.database;
        database.getClass();
        Cursor cursor = database.query(this);
        cursor.getClass();
        Object value;
        try {
            // The mapper must return a QueryResult, and only its value is returned.
            value = ((QueryResult) mapper.invoke(new CursorReader(cursor))).getValue();
        } catch (Throwable e) {
            // closeFinally closes the cursor and attaches any failure from closing to the mapper's
            // exception, which is then rethrown unchanged.
            CloseableKt.closeFinally(cursor, e);
            throw e;
        }
        cursor.close();
        return value;
    }
    @Override
    public final long executeUpdateDelete() {
        throw new UnsupportedOperationException();
    }
    @Override
    public final void bindLong(int index, Long value) {
        // A later bind to the same index replaces the stored function, so only the last value per
        // index reaches the program.
        this.args.set(index, (Function1<SupportSQLiteProgram, Unit>) program -> {
            // SQLite bind positions start at 1
            if (value == null) program.bindNull(index + 1); else program.bindLong(index + 1, value.longValue());
            return Unit.INSTANCE;
        });
    }
    @Override
    public final void bindString(String value, int index) {
        this.args.set(index, (Function1<SupportSQLiteProgram, Unit>) program -> {
            if (value == null) program.bindNull(index + 1); else program.bindString(index + 1, value);
            return Unit.INSTANCE;
        });
    }
    /**
     * Holds no cursor between runs because execute closes its own, so cache eviction has nothing
     * to release here.
     */
    @Override
    public final void close() {
    }
    @Override
    public final String getSql() {
        return this.sql;
    }
    @Override
    public final void bindTo(SupportSQLiteProgram program) {
        for (Object binder : this.args) {
            // Null slots are parameters that were never bound; skipping them leaves them unbound,
            // which SQLite treats as NULL.
            if (binder != null) {
                ((Function1) binder).invoke(program);
            }
        }
    }
    @Override
    public final int getArgCount() {
        return this.args.size();
    }
    @Override
    public final String toString() {
        return this.sql;
    }
}
