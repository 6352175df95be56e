/*
 * Binds one long and two strings to a SqlStatement, with the order set by variant. Variants 0–7
 * bind the two strings at indexes 0 and 1 and then the long at 2. Any other variant puts the long
 * at 0 and the strings at 1 and 2.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;
import app.db2.SqlStatement;

public final class LongStringsBinder implements Function1 {

    public final int variant;

    public final String first;

    public final String second;

    public final long value;

    /**
     * This three-argument constructor always sets variant 8, so invoke takes the default branch
     * with the long bound first.
     */
    public LongStringsBinder(long value, String first, String second) {
        this.variant = 8;
        this.value = value;
        this.first = first;
        this.second = second;
    }

    /**
     * Any variant from 0 to 7 gives the strings-first order, and any other value gives the
     * long-first order.
     */
    public LongStringsBinder(int variant, long value, String first, String second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                SqlStatement st = (SqlStatement) p;
                // first goes to index 0 and second to index 1 through bindStringPair, and value
                // follows at index 2.
                CursorHelper.bindStringPair(st, 0, this.first, 1, this.second);
                st.c(2, this.value);
                return Unit.INSTANCE;
            case 1:
                SqlStatement st2 = (SqlStatement) p;
                CursorHelper.bindStringPair(st2, 0, this.first, 1, this.second);
                st2.c(2, this.value);
                return Unit.INSTANCE;
            case 2:
                SqlStatement st3 = (SqlStatement) p;
                CursorHelper.bindStringPair(st3, 0, this.first, 1, this.second);
                st3.c(2, this.value);
                return Unit.INSTANCE;
            case 3:
                SqlStatement st4 = (SqlStatement) p;
                CursorHelper.bindStringPair(st4, 0, this.first, 1, this.second);
                st4.c(2, this.value);
                return Unit.INSTANCE;
            case 4:
                SqlStatement st5 = (SqlStatement) p;
                CursorHelper.bindStringPair(st5, 0, this.first, 1, this.second);
                st5.c(2, this.value);
                return Unit.INSTANCE;
            case 5:
                SqlStatement st6 = (SqlStatement) p;
                CursorHelper.bindStringPair(st6, 0, this.first, 1, this.second);
                st6.c(2, this.value);
                return Unit.INSTANCE;
            case 6:
                SqlStatement st7 = (SqlStatement) p;
                CursorHelper.bindStringPair(st7, 0, this.first, 1, this.second);
                st7.c(2, this.value);
                return Unit.INSTANCE;
            case 7:
                SqlStatement st8 = (SqlStatement) p;
                CursorHelper.bindStringPair(st8, 0, this.first, 1, this.second);
                st8.c(2, this.value);
                return Unit.INSTANCE;
            default:
                SqlStatement st9 = (SqlStatement) p;
                // Long-first order: value at 0, first at 1, second at 2.
                CursorHelper.bindLongAt(st9, this.value, 0);
                st9.d(this.first, 1);
                st9.d(this.second, 2);
                return Unit.INSTANCE;
        }
    }
}
