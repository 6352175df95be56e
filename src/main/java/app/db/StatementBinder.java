/*
 * Function object that binds one number and one text value to a SqlStatement, with kind choosing
 * between two parameter layouts. Kinds 3, 8 and 17 to 20 bind the number at index 0 and the text
 * at index 1 directly. Every other kind, including values outside 0 to 21, passes both values to
 * CursorHelper.bindAndToLong at index 0, then binds the long it returns at index 1. invoke returns
 * Unit.INSTANCE in every branch.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;

// Binds the stored number and text to a prepared statement; kind selects the binding layout
public final class StatementBinder implements Function1 {
    /**
     * Fixed for the object's life. The only behaviour that depends on it is whether the value
     * falls in the direct set (3, 8, 17 to 20) or not.
     */
    public final int kind;
    public final long value;
    public final String text;

    public StatementBinder(String text, long value, int kind) {
        this.kind = kind;
        this.text = text;
        this.value = value;
    }

    @Override
    public final Object invoke(Object statement) {
        // An argument that is not a SqlStatement throws ClassCastException here, before anything
        // is bound.
        SqlStatement statement2 = (SqlStatement) statement;
        switch (kind) {
            case 0:
                // The helper receives the statement, index 0, the text and the value. Its long
                // result becomes parameter 1, so the helper call always runs before that bind.
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 1:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 2:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 3:
                // In this layout the number goes to index 0 through CursorHelper.bindLongAt, whose
                // arguments are (statement, value, index). The text then goes to index 1 through
                // bindString, whose arguments are (text, index).
                CursorHelper.bindLongAt(statement2, value, 0);
                statement2.bindString(text, 1);
                return Unit.INSTANCE;
            case 4:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 5:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 6:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 7:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 8:
                CursorHelper.bindLongAt(statement2, value, 0);
                statement2.bindString(text, 1);
                return Unit.INSTANCE;
            case 9:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 10:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 11:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 12:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 13:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 14:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 15:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 16:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            case 17:
                CursorHelper.bindLongAt(statement2, value, 0);
                statement2.bindString(text, 1);
                return Unit.INSTANCE;
            case 18:
                CursorHelper.bindLongAt(statement2, value, 0);
                statement2.bindString(text, 1);
                return Unit.INSTANCE;
            case 19:
                CursorHelper.bindLongAt(statement2, value, 0);
                statement2.bindString(text, 1);
                return Unit.INSTANCE;
            case 20:
                CursorHelper.bindLongAt(statement2, value, 0);
                statement2.bindString(text, 1);
                return Unit.INSTANCE;
            case 21:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
            // Any kind outside 0 to 21, such as -1 or 22, takes the common layout here instead of
            // failing.
            default:
                statement2.bindLong(1, CursorHelper.bindAndToLong(statement2, 0, text, value));
                return Unit.INSTANCE;
        }
    }

    /**
     * Both constructors store the same three fields and differ only in whether text or value comes
     * first. Callers may use either argument order.
     */
    public StatementBinder(long value, String text, int kind) {
        this.kind = kind;
        this.value = value;
        this.text = text;
    }
}
