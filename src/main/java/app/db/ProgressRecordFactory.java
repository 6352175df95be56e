/*
 * Builds a LangSeriesCounts from two strings and two Numbers through the shared FACTORY. Both
 * strings are null-checked. The constructor receives the two longs first, then the strings in
 * their original order.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgressRecordFactory extends FunctionReferenceImpl implements Function4 {
    public static final ProgressRecordFactory FACTORY = new ProgressRecordFactory(4, LangSeriesCounts.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JJ)V", 0);

    public ProgressRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        String str2 = (String) obj2;
        long jLongValue = ((Number) obj3).longValue();
        long jLongValue2 = ((Number) obj4).longValue();
        str.getClass();
        str2.getClass();
        return new LangSeriesCounts(jLongValue, jLongValue2, str, str2);
    }
}
