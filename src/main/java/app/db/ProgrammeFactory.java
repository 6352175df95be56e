package app.db;

import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to the fourteen-argument EpisodesOfSeries constructor. The signature string
 * must list the same parameter types that invoke passes.
 */
public final class ProgrammeFactory extends FunctionReferenceImpl
    implements Function14<String, Object, Object, String, String, String, Object, Object, Object, Long, Long, Long, String, Long, Object> {
    public static final ProgrammeFactory INSTANCE = new ProgrammeFactory(14, EpisodesOfSeries.class, "<init>", "<init>(Ljava/lang/String;JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public ProgrammeFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(String p0, Object p1, Object p2, String p3, String p4, String p5, Object p6, Object p7, Object p8, Long p9, Long p10, Long p11, String p12, Long p13) {
        // p1 and p2 are unboxed to long for the two primitive slots, so a null there throws
        // NullPointerException.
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
