/*
 * Turns six row values, two Strings followed by four numbers, into a StashedProgressRow, passing
 * them on in arrival order through one shared INSTANCE.
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference building a StashedProgressRow from a result row.
public final class RowFactory6 extends FunctionReferenceImpl implements Function6 {

    public static final RowFactory6 INSTANCE = new RowFactory6(6, StashedProgressRow.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JJJJ)V", 0);
    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3, final Object p4, final Object p5, final Object p6) {
        final String key = (String) p1;
        final String seriesKey = (String) p2;
        // Each of the four numeric slots goes through Number.longValue, so Integer or Long both
        // work, but a null value throws NullPointerException before reaching the constructor.
        final long positionMs = ((Number) p3).longValue();
        final long durationMs = ((Number) p4).longValue();
        final long duration = ((Number) p5).longValue();
        final long watched = ((Number) p6).longValue();
        return new StashedProgressRow(key, seriesKey, positionMs, durationMs, duration, watched);
    }

    public RowFactory6(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
