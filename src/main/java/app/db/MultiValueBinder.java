/*
 * Binds seven values, three strings, three longs and one payload, to a SqlStatement at indexes
 * 0–6. The constructor used decides both the payload's type and the order of the indexes.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;
import app.db2.SqlStatement;

public final class MultiValueBinder implements Function1 {

    public final int variant;

    public final String first;

    public final String second;

    /**
     * Holds a Long (possibly null) for variant 0 and a String for variant 1, and invoke casts it
     * to match the variant.
     */
    public final Object payload;

    public final String third;

    public final long firstLong;

    public final long secondLong;

    public final long thirdLong;

    /**
     * Variant 0: first and second at 0 and 1, then the Long payload at 2, third at 3, and
     * firstLong, secondLong and thirdLong at 4–6.
     */
    public MultiValueBinder(String first, String second, Long payload, String third, long firstLong, long secondLong, long thirdLong) {
        this.variant = 0;
        this.first = first;
        this.second = second;
        this.payload = payload;
        this.third = third;
        this.firstLong = firstLong;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.variant) {
            case 0:
                Long payloadValue = (Long) this.payload;
                SqlStatement st = (SqlStatement) p;
                CursorHelper.bindStringPair(st, 0, this.first, 1, this.second);
                // The boxed payload is passed as is, so a null Long reaches c unchanged.
                st.c(2, payloadValue);
                st.d(this.third, 3);
                st.c(4, this.firstLong);
                st.c(5, this.secondLong);
                st.c(6, this.thirdLong);
                return Unit.INSTANCE;
            default:
                Object obj = this.payload;
                SqlStatement st2 = (SqlStatement) p;
                // Variant 1 order: first 0, second 1, third 2, firstLong 3, payload 4, secondLong
                // 5, thirdLong 6.
                CursorHelper.bindStringPair(st2, 0, this.first, 1, this.second);
                st2.d(this.third, 2);
                st2.c(3, this.firstLong);
                st2.d((String) obj, 4);
                st2.c(5, this.secondLong);
                st2.c(6, this.thirdLong);
                return Unit.INSTANCE;
        }
    }

    /**
     * The longs come first in this signature, but invoke binds them after the strings. The String
     * payload selects variant 1.
     */
    public MultiValueBinder(long firstLong, long secondLong, long thirdLong, String first, String second, String third, String payload) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstLong = firstLong;
        this.payload = payload;
        this.secondLong = secondLong;
        this.thirdLong = thirdLong;
    }
}
