/*
 * Adapts a two-argument call (string, number) to KeyedRating's (long, string) constructor order.
 * The string is null-checked and the number is narrowed with longValue(), so a null in either
 * position throws NullPointerException.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class KeyedRatingFactory extends FunctionReferenceImpl implements Function2 {
    public static final KeyedRatingFactory keyedRatingFactory = new KeyedRatingFactory(2, KeyedRating.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public KeyedRatingFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        str.getClass();
        return new KeyedRating(longValue, str);
    }
}
