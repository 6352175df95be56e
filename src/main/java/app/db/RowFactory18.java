/*
 * Builds a RecordingPlan by casting eighteen Object arguments and passing all of them to the
 * constructor in the order they arrive, through one shared INSTANCE.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function18;

// Constructor reference building a RecordingPlan from a result row.
public final class RowFactory18 extends FunctionReferenceImpl implements Function18 {

    /**
     * The descriptor lists a long, six Strings, four longs, three Strings, a boxed Long and three
     * longs, which is the order in which the locals below reach the constructor.
     */
    public static final RowFactory18 INSTANCE = new RowFactory18(18, RecordingPlan.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;JJJ)V", 0);
    @Override
    public Object invoke(final Object p1, final Object p2Arg, final Object p3Arg, final Object p4Arg, final Object p5, final Object p6Arg, final Object p7, final Object p8, final Object p9, final Object p10, final Object p11, final Object p12, final Object p13, final Object p14, final Object p15, final Object p16, final Object p17, final Object p18Arg) {
        String p2 = (String) p2Arg;
        String p3 = (String) p3Arg;
        String p4 = (String) p4Arg;
        String p6 = (String) p6Arg;
        Long p18 = (Long) p18Arg;
        // Long slots are read through Number.longValue, so any Number subtype is accepted, while a
        // null in these slots throws NullPointerException.
        final long key = ((Number) p1).longValue();
        final String m1 = p2;
        final String m2 = p3;
        final String publicKey = p4;
        final String pvr_started = (String) p5;
        final String pvr_program_id = p6;
        final String pvr_error = (String) p7;
        final long silenced = ((Number) p8).longValue();
        final long pvr_ended = ((Number) p9).longValue();
        final long until = ((Number) p10).longValue();
        final long since = ((Number) p11).longValue();
        final String groupTitle = (String) p12;
        final String logo = (String) p13;
        final String pvr_successor = (String) p14;
        // p15 stays a boxed Long and is the only numeric value here that may be null.
        final Long year = (Long) p15;
        final long rating = ((Number) p16).longValue();
        final long watched = ((Number) p17).longValue();
        // p18 is cast to Long itself before unboxing, so unlike the other long slots it rejects a
        // non-Long Number with ClassCastException.
        final long active = p18.longValue();
        return new RecordingPlan(key, m1, m2, publicKey, pvr_started, pvr_program_id, pvr_error, silenced, pvr_ended, until, since, groupTitle, logo, pvr_successor, year, rating, watched, active);
    }

    public RowFactory18(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
