/*
 * A callback that takes a statement, hands tag and value to a cursor helper at indexes 0 and 1,
 * and then the four long fields at indexes 2 to 5, returning Unit.
 */
package app.db;

import helpers.CursorHelper;
import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ParamBinder2 implements Function1 {
    public final long first;
    public final long fourth;
    public final long second;
    public final long third;
    public final String tag;
    public final String value;

    public ParamBinder2(String tag, String value, long first, long second, long third, long fourth) {
        this.tag = tag;
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be of the statement type; anything else throws ClassCastException
        // here.
        t2.g_2 statement = (t2.g_2) arg;
        CursorHelper.bindStrings(statement, 0, this.tag, 1, this.value);
        // first through fourth go to the statement's c method with indexes 2 to 5, in constructor
        // order.
        statement.c(2, this.first);
        statement.c(3, this.second);
        statement.c(4, this.third);
        statement.c(5, this.fourth);
        return Unit.INSTANCE;
    }
}
