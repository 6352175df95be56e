/*
 * Turns a (String, Number) pair into a MovieGroupCount by unboxing the number to a long.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringLongFactory2 extends FunctionReferenceImpl implements Function2 {
    public static final StringLongFactory2 FACTORY = new StringLongFactory2(2, MovieGroupCount.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public StringLongFactory2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        str.getClass();
        // The constructor takes the long first, so the two arguments go in reverse of the order
        // invoke receives them. A null string has already failed at getClass().
        return new MovieGroupCount(longValue, str);
    }
}
