/*
 * Binds a key and a value as the first two parameters of a statement. In mode 4 it also binds the
 * key a third time, for statements that repeat it.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;

public final class KeyScopeBinder implements Function1 {
    public final int mode;
    public final String key;
    public final String value;

    public KeyScopeBinder(int mode, String key, String value) {
        this.mode = mode;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 4 is the only special case; every other mode value binds just indices 0 and 1.
        switch (this.mode) {
            case 4:
                // Binds key and value, then the key again as the third argument
                SqlStatement sqlStatement = (SqlStatement) obj;
                String str = this.key;
                CursorHelper.bindTwo(sqlStatement, 0, str, 1, this.value);
                // Reuses the same str already bound at index 0, so index 2 always carries the
                // identical key.
                sqlStatement.bindString(str, 2);
                break;
            default:
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                CursorHelper.bindTwo(sqlStatement2, 0, this.key, 1, this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}
