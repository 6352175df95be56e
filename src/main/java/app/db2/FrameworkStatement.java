package app.db2;

import android.database.sqlite.SQLiteProgram;

import kotlin.jvm.functions.Function1;

import sqlite.StatementHandle;

/**
 * Wraps a compiled framework statement. It can only update or delete, because execute always
 * throws.
 */
public final class FrameworkStatement implements SqlStatement {
    public final StatementHandle statement;
    public FrameworkStatement(StatementHandle statement) {
        this.statement = statement;
    }
    @Override
    public final Object execute(Function1 mapper) {
        mapper.getClass();
        throw new UnsupportedOperationException();
    }
    @Override
    public final long executeUpdateDelete() {
        return this.statement.nativeStatement.executeUpdateDelete();
    }
    @Override
    public final void bindLong(int index, Long value) {
        StatementHandle handle = this.statement;
        SQLiteProgram program = handle.program;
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
        StatementHandle handle = this.statement;
        SQLiteProgram program = handle.program;
        int position = index + 1;
        if (value == null) {
            program.bindNull(position);
        } else {
            program.bindString(position, value);
        }
    }
    @Override
    public final void close() {
        this.statement.close();
    }
}
