/*
 * Builds a MyRatingsByKeys from a String and a Number through the shared FACTORY. A null string
 * throws, and the long from longValue is passed ahead of the string.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyedTimeFactory extends FunctionReferenceImpl implements Function2 {
    public static final KeyedTimeFactory FACTORY = new KeyedTimeFactory(2, MyRatingsByKeys.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public KeyedTimeFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long jLongValue = ((Number) obj2).longValue();
        str.getClass();
        return new MyRatingsByKeys(jLongValue, str);
    }
}
