/*
 * Turns a (Number, String) pair into a SeriesEpisodeKey, unboxing the number to a long and passing
 * both values in the order received.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongStringFactory extends FunctionReferenceImpl implements Function2 {
    public static final LongStringFactory FACTORY = new LongStringFactory(2, SeriesEpisodeKey.class, "<init>", "<init>(JLjava/lang/String;)V", 0);

    public LongStringFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        // getClass() makes a null string throw NullPointerException before the constructor runs. A
        // first argument that is not a Number fails on the cast instead.
        str.getClass();
        return new SeriesEpisodeKey(longValue, str);
    }
}
