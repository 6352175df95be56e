/*
 * Wraps a compiled framework statement and binds values to it at once, unlike ArgsStatement, which
 * defers binding. Each zero-based index becomes SQLite's one-based position, and a null value
 * binds NULL, so bindString(null, 0) calls bindNull(1).
 */
package app.db2;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class FrameworkStatement implements SqlStatement {
    public final FrameworkSQLiteStatement statement;
    public FrameworkStatement(FrameworkSQLiteStatement statement) {
        this.statement = statement;
    }
    @Override
    public final Object execute(Function1 mapper) {
        mapper.getClass();
        // Cursor reads are not supported here; SqlDatabase uses this type only for
        // executeUpdateDelete.
        throw new UnsupportedOperationException();
    }
    @Override
    public final long executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
    @Override
    public final void bindLong(int index, Long value) {
        SupportSQLiteProgram program = this.statement;
        // SQLite bind positions start at 1
        int position = index + 1;
        if (value == null) {
            program.bindNull(position);
        } else {
            program.bindLong(position, value.longValue());
        }
    }
    @Override
    public final void bindString(String value, int index) {
        SupportSQLiteProgram program = this.statement;
        int position = index + 1;
        if (value == null) {
            program.bindNull(position);
        } else {
            program.bindString(position, value);
        }
    }
    @Override
    public final void close() {
        // Releases the compiled statement. SqlDatabase calls this on cache eviction, on
        // replacement, or after a run without an identifier.
        this.statement.close();
    }
}
