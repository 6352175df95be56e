/*
 * A shared function reference to the eighteen-parameter PodcastByKey constructor, for code that
 * needs an eighteen-argument Kotlin function. invoke casts each boxed argument to the matching
 * constructor type and returns the new object.
 */
package app.db;

import kotlin.jvm.functions.Function18;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecordFactory18 extends FunctionReferenceImpl implements Function18 {
    /**
     * The descriptor lists the constructor parameters in order. It describes the referenced
     * function, while invoke alone decides what gets built.
     */
    public static final RecordFactory18 INSTANCE = new RecordFactory18(18, PodcastByKey.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;JJ)V", 0);

    public RecordFactory18(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2Arg, Object p3Arg, Object p4Arg, Object p5, Object p6Arg, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18Arg) {
        String p2 = (String) p2Arg;
        String p3 = (String) p3Arg;
        String p4 = (String) p4Arg;
        String p6 = (String) p6Arg;
        Long p18 = (Long) p18Arg;
        // Arguments 1, 12, 17 and 18 are unboxed to primitive long, so a null in any of them
        // throws NullPointerException. Arguments 13 and 14 stay boxed Long.
        return new PodcastByKey(((Number) p1).longValue(), p2, p3, p4, (String) p5, p6, (String) p7, (String) p8, (String) p9, (String) p10, (String) p11, ((Number) p12).longValue(), (Long) p13, (Long) p14, (String) p15, (String) p16, ((Number) p17).longValue(), p18.longValue());
    }
}
