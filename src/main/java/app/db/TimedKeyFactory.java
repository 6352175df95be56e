/*
 * Builds a StreamsForEpgMatch from a Number and two strings through the shared FACTORY. Only the
 * second string is null-checked, so the first may reach the constructor as null.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimedKeyFactory extends FunctionReferenceImpl implements Function3 {
    public static final TimedKeyFactory FACTORY = new TimedKeyFactory(3, StreamsForEpgMatch.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;)V", 0);

    public TimedKeyFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // longValue accepts any Number subclass and throws NullPointerException on null.
        long jLongValue = ((Number) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        str2.getClass();
        return new StreamsForEpgMatch(jLongValue, str, str2);
    }
}
