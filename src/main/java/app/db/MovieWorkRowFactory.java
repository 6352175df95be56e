/*
 * Supplies a shared six-argument function object that turns six column values into a MovieWorkRow.
 * The values are passed through in argument order, with only a String cast on each.
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to the MovieWorkRow constructor, six strings in column order. */
public final class MovieWorkRowFactory extends FunctionReferenceImpl implements Function6 {
    public static final MovieWorkRowFactory INSTANCE = new MovieWorkRowFactory(6, MovieWorkRow.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public MovieWorkRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * A null argument passes the cast unchanged and reaches the constructor, while an argument of
     * another type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        return new MovieWorkRow((String) p0, (String) p1, (String) p2, (String) p3, (String) p4, (String) p5);
    }
}
