/*
 * Seven-argument function reference that creates VisMovie from a row whose first, third and
 * seventh values are numbers and whose other four are strings.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Row7Factory extends FunctionReferenceImpl implements Function7 {

    public static final Row7Factory instance = new Row7Factory(7, VisMovie.class, "<init>", "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public Row7Factory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // VisMovie's constructor takes the three longs first, so p1, p3 and p7 are unboxed and
        // moved ahead of the four strings, which keep their relative order.
        return new VisMovie(((Number) p1).longValue(), ((Number) p3).longValue(), ((Number) p7).longValue(), (String) p2, (String) p4, (String) p5, (String) p6);
    }
}
