/*
 * Holds a row id, two strings and four longs. When invoked with a SqlStatement, it binds them to
 * parameters 0 through 6 in field order and returns Unit.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;
import helpers.CursorHelper;

public final class StatsBinder implements Function1 {
    public final long rowId;
    public final String name;
    public final String key;
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public StatsBinder(long rowId, String name, String key, long first, long second, long third, long fourth) {
        this.rowId = rowId;
        this.name = name;
        this.key = key;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlStatement sqlStatement = (SqlStatement) obj;
        // The row id goes through CursorHelper.bindLongAt, whose arguments are (statement, value,
        // index), unlike bindLong's (index, value). The strings use bindString's value-first
        // order.
        CursorHelper.bindLongAt(sqlStatement, this.rowId, 0);
        sqlStatement.bindString(this.name, 1);
        sqlStatement.bindString(this.key, 2);
        sqlStatement.bindLong(3, this.first);
        sqlStatement.bindLong(4, this.second);
        sqlStatement.bindLong(5, this.third);
        sqlStatement.bindLong(6, this.fourth);
        return Unit.INSTANCE;
    }
}
