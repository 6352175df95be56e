/*
 * When invoked with a statement, fills its three parameters from values captured at construction.
 * The two constructors differ only in parameter order, and kind records which order was used.
 */
package app.db;

import app.db2.SqlStatement;
import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Binds a text, an optional long and a long to a statement; the constructor used picks the column order. */
public final class ProgressBinder implements Function1 {
    public final int kind;
    public final Long optional;
    public final String text;
    public final long value;

    public ProgressBinder(String str, Long l, long j) {
        kind = 0;
        text = str;
        optional = l;
        value = j;
    }

    /**
     * Java overload resolution picks this constructor when the long comes first. It binds the long
     * at index 0 and the text at index 2, the reverse of the other constructor.
     */
    public ProgressBinder(long j, Long l, String str) {
        kind = 1;
        value = j;
        optional = l;
        text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        SqlStatement sqlStatement = (SqlStatement) obj;
        switch (i) {
            case 0:
                sqlStatement.getClass();
                sqlStatement.bindString(text, 0);
                sqlStatement.bindLong(1, optional);
                sqlStatement.bindLong(2, value);
                break;
            default:
                CursorHelper.bindLongAt(sqlStatement, value, 0);
                sqlStatement.bindLong(1, optional);
                sqlStatement.bindString(text, 2);
                break;
        }
        return Unit.INSTANCE;
    }
}
