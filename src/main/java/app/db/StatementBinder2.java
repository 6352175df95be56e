/*
 * Kotlin one-argument callback that binds an id, a key and a timestamp into slots 0, 1 and 2 of a
 * statement. The mode decides how the id and key get there: modes 0 and 1 pass both to
 * CursorHelper.bindStringReturning, while every other mode binds them separately. That includes
 * the mode 2 set by the three-argument constructor.
 */
package app.db;

import app.db2.SqlStatement;
import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StatementBinder2 implements Function1 {
    public final int mode;
    public final String key;
    public final long id;
    public final long timestamp;


    /**
     * Fixes the mode at 2, which falls through to the default branch of invoke.
     */
    public StatementBinder2(long id, long timestamp, String key) {
        this.mode = 2;
        this.id = id;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object binder) {
        SqlStatement statement;
        long rowId;
        switch (this.mode) {
            case 0:
                statement = (SqlStatement) binder;
                rowId = this.id;
                // The helper receives slot 0, the key and the id, and the long it returns is bound
                // into slot 1; the timestamp then goes into slot 2.
                statement.bindLong(1, CursorHelper.bindStringReturning(statement, 0, this.key, rowId));
                statement.bindLong(2, this.timestamp);
                break;
            case 1:
                statement = (SqlStatement) binder;
                rowId = this.id;
                statement.bindLong(1, CursorHelper.bindStringReturning(statement, 0, this.key, rowId));
                statement.bindLong(2, this.timestamp);
                break;
            default:
                SqlStatement execute = (SqlStatement) binder;
                rowId = this.id;
                // The id goes into slot 0 through the helper, the key straight into slot 1 with
                // the value before the slot, and the timestamp into slot 2.
                CursorHelper.bindLong(execute, rowId, 0);
                execute.bindString(this.key, 1);
                execute.bindLong(2, this.timestamp);
                break;
        }

        return Unit.INSTANCE;
    }

    public StatementBinder2(int mode, long id, long timestamp, String key) {
        this.mode = mode;
        this.key = key;
        this.id = id;
        this.timestamp = timestamp;
    }
}
