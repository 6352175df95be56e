/*
 * Supplies a shared twelve-argument function object that builds a RatingView from one row's
 * values. It casts the first eight to String and unboxes the last four.
 */
package app.db;

import kotlin.jvm.functions.Function12;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to the RatingView constructor: eight Strings, then four longs. */
public final class RatingViewFactory extends FunctionReferenceImpl implements Function12 {

    public static final RatingViewFactory INSTANCE = new RatingViewFactory(12, RatingView.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJJ)V", 0);

    public RatingViewFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12) {
        // The last four arguments are read through Number.longValue, so a null there throws
        // NullPointerException, and either an Integer or a Long box works. The String casts let
        // null through.
        return new RatingView((String) p1, (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, (String) p7, (String) p8, ((Number) p9).longValue(), ((Number) p10).longValue(), ((Number) p11).longValue(), ((Number) p12).longValue());
    }
}
