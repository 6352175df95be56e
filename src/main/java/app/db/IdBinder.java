/*
 * Kotlin one-argument callback that binds one row id as a long into slot 0 of the statement it
 * receives, through CursorHelper.
 */
package app.db;

import app.db2.SqlStatement;
import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdBinder implements Function1 {

    public final int mode;
    public final long id;


    public IdBinder(long id, int mode) {
        this.mode = mode;
        this.id = id;
    }

    @Override
    public final Object invoke(Object binder) {
        SqlStatement execute;
        long rowId;
        // Every mode takes the default branch, so the mode value has no effect on what is bound.
        switch (this.mode) {
            default:
                execute = (SqlStatement) binder;
                rowId = this.id;
                CursorHelper.bindLong(execute, rowId, 0);
                break;
        }

        return Unit.INSTANCE;
    }

}
