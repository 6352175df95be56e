/*
 * Function reference to the SeriesWithoutYear constructor that takes a long and a String, usable
 * wherever a two-argument Kotlin function is expected.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairFactory2 extends FunctionReferenceImpl
    implements Function2 {
    public static final PairFactory2 INSTANCE = new PairFactory2(2, SeriesWithoutYear.class, "<init>", "<init>(JLjava/lang/String;)V", 0);

    public PairFactory2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument may be any Number and is narrowed with longValue; a non-Number or a
        // non-String second argument throws ClassCastException.
        return new SeriesWithoutYear(
                ((Number) p0).longValue(),
                (String) p1
        );
    }
}
