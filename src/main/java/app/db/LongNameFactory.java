/*
 * Turns a (String, Number) pair into a VideoHeights by unboxing the number and passing both values
 * to the constructor.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongNameFactory extends FunctionReferenceImpl implements Function2 {
    public static final LongNameFactory FACTORY = new LongNameFactory(2, VideoHeights.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public LongNameFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        str.getClass();
        // The constructor takes the long first, so the arguments are swapped relative to the order
        // invoke receives them. A null string has already failed at getClass().
        return new VideoHeights(longValue, str);
    }
}
