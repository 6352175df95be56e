/*
 * Builds a LangMovieCounts from two strings and a Number through the shared FACTORY. Both strings
 * must be non-null, and the unboxed long is passed to the constructor first.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyedRecordFactory extends FunctionReferenceImpl implements Function3 {
    public static final KeyedRecordFactory FACTORY = new KeyedRecordFactory(3, LangMovieCounts.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public KeyedRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Any Number subclass is accepted and converted by longValue.
        long jLongValue = ((Number) obj3).longValue();
        str.getClass();
        str2.getClass();
        return new LangMovieCounts(jLongValue, str, str2);
    }
}
