/*
 * Binds four parameters of a SqlStatement from one text and three longs, then returns Unit.
 */
package app.db;

import app.db2.SqlStatement;
import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TimestampBinder implements Function1 {
    public final int variant;
    public final String text;
    public final long number;
    public final long secondNumber;
    public final long thirdNumber;

    /**
     * The caller supplies variant, and any value other than 0 selects the default branch.
     */
    public TimestampBinder(String text, long number, long secondNumber, long thirdNumber, int variant) {
        this.variant = variant;
        this.text = text;
        this.number = number;
        this.secondNumber = secondNumber;
        this.thirdNumber = thirdNumber;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        SqlStatement sqlStatement = (SqlStatement) obj;
        switch (i) {
            case 0:
                // CursorHelper.bindStringReturnLong receives index 0 with text and number. The
                // long it returns is bound at index 1, and the other two longs go to indexes 2 and
                // 3.
                sqlStatement.bindLong(1, CursorHelper.bindStringReturnLong(sqlStatement, 0, this.text, this.number));
                sqlStatement.bindLong(2, Long.valueOf(this.secondNumber));
                sqlStatement.bindLong(3, Long.valueOf(this.thirdNumber));
                break;
            // Both branches make the same three calls, so variant does not change what gets bound.
            default:
                sqlStatement.bindLong(1, CursorHelper.bindStringReturnLong(sqlStatement, 0, this.text, this.number));
                sqlStatement.bindLong(2, Long.valueOf(this.secondNumber));
                sqlStatement.bindLong(3, Long.valueOf(this.thirdNumber));
                break;
        }
        return Unit.INSTANCE;
    }
}
