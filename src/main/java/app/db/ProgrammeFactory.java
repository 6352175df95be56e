/*
 * Function reference to the fourteen-argument EpisodesOfSeries constructor, building one
 * EpisodesOfSeries from untyped values in a single invoke call. The signature string on INSTANCE
 * records the parameter types: a String, two primitive longs, three Strings, then a mix of Long
 * and String values.
 */
package app.db;

import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgrammeFactory extends FunctionReferenceImpl
    implements Function14 {
    public static final ProgrammeFactory INSTANCE = new ProgrammeFactory(14, EpisodesOfSeries.class, "<init>", "<init>(Ljava/lang/String;JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public ProgrammeFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Only arguments 1 and 2 are unboxed through Number.longValue, so they must be non-null
     * Numbers; the rest are plain casts, which let null through unchanged and throw
     * ClassCastException on a wrong type.
     */
    @Override
    public final Object invoke(Object p0Arg, Object p1, Object p2, Object p3Arg, Object p4Arg, Object p5Arg, Object p6, Object p7, Object p8, Object p9Arg, Object p10Arg, Object p11Arg, Object p12Arg, Object p13Arg) {
        String p0 = (String) p0Arg;
        String p3 = (String) p3Arg;
        String p4 = (String) p4Arg;
        String p5 = (String) p5Arg;
        Long p9 = (Long) p9Arg;
        Long p10 = (Long) p10Arg;
        Long p11 = (Long) p11Arg;
        String p12 = (String) p12Arg;
        Long p13 = (Long) p13Arg;
        return new EpisodesOfSeries(
            p0,
            ((Number) p1).longValue(),
            ((Number) p2).longValue(),
            p3,
            p4,
            p5,
            (Long) p6,
            (String) p7,
            (Long) p8,
            p9,
            p10,
            p11,
            p12,
            p13
        );
    }
}
