/*
 * A statement-binding callback that puts rowId at index 0 and label at index 1 of a SqlStatement,
 * returning Unit so it fits a Function1 slot.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyStatementBinder implements Function1 {
    public final int variant;
    public final Long rowId;
    public final String label;

    public KeyStatementBinder(Long rowId, String label, int variant) {
        this.variant = variant;
        this.rowId = rowId;
        this.label = label;
    }

    @Override
    public final Object invoke(Object arg) {
        int variant = this.variant;
        SqlStatement statement = (SqlStatement) arg;
        // Throws NullPointerException on a null statement before anything is bound.
        statement.getClass();
        // Both branches bind the same two values, so the result does not depend on variant.
        switch (variant) {
            case 0:
                statement.bindLong(0, rowId);
                statement.bindString(label, 1);
                break;
            default:
                statement.bindLong(0, rowId);
                statement.bindString(label, 1);
                break;
        }
        return Unit.INSTANCE;
    }
}
