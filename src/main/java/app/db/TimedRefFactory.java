/*
 * Builds a StreamNames from a Number and two strings through the shared FACTORY. Both strings must
 * be non-null, and the Number is unboxed with longValue.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimedRefFactory extends FunctionReferenceImpl implements Function3 {
    public static final TimedRefFactory FACTORY = new TimedRefFactory(3, StreamNames.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;)V", 0);

    public TimedRefFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long jLongValue = ((Number) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        str.getClass();
        str2.getClass();
        return new StreamNames(jLongValue, str, str2);
    }
}
