/*
 * Function reference to the WatchProgress constructor taking two strings and four longs, used as a
 * six-argument function through the shared instance.
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Row6Factory extends FunctionReferenceImpl implements Function6 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        // The last four arguments are unboxed through Number.longValue, so a null there throws
        // NullPointerException and a non-number throws ClassCastException.
        return new WatchProgress((String) p1, (String) p2, ((Number) p3).longValue(), ((Number) p4).longValue(), ((Number) p5).longValue(), ((Number) p6).longValue());
    }

    public static final Row6Factory instance = new Row6Factory(6, WatchProgress.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JJJJ)V", 0);

    public Row6Factory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
