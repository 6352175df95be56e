/*
 * Binds a single long id to a statement, once or twice depending on kind.
 */
package app.db;
import base.UnitValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;
import app.db2.SqlStatement;

public final class IdStatementBinder implements Function1 {
    public final int kind;
    public final long id;

    /**
     * The constructor takes the id before the kind, the reverse of the field order.
     */
    public IdStatementBinder(long id, int kind) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Object invoke(Object arg) {
        SqlStatement sqlStatement = (SqlStatement) arg;
        switch (this.kind) {
            // Kinds 22 and 28 bind the same id at indices 0 and 1, for statements that use it
            // twice. Every other kind binds index 0 only.
            case 22:
                CursorHelper.bindId(sqlStatement, this.id, 0);
                sqlStatement.bindLong(1, this.id);
                return UnitValue.INSTANCE;
            case 28:
                CursorHelper.bindId(sqlStatement, this.id, 0);
                sqlStatement.bindLong(1, this.id);
                return UnitValue.INSTANCE;
            default:
                CursorHelper.bindId(sqlStatement, this.id, 0);
                return UnitValue.INSTANCE;
        }
    }
}
