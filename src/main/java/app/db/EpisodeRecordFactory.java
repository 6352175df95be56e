/*
 * Builds a RatingMine from nine untyped arguments through the shared FACTORY. Three Numbers are
 * unboxed to long, and the first two strings are passed on without a null check.
 */
package app.db;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EpisodeRecordFactory extends FunctionReferenceImpl implements Function9 {
    /**
     * The arity of 9 has to match both the invoke signature and the parameter count in the
     * descriptor.
     */
    public static final EpisodeRecordFactory FACTORY = new EpisodeRecordFactory(9, RatingMine.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;JLjava/lang/String;J)V", 0);

    public EpisodeRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // longValue accepts any Number. A null in this position throws NullPointerException.
        long jLongValue = ((Number) obj4).longValue();
        String str4 = (String) obj5;
        String str5 = (String) obj6;
        long jLongValue2 = ((Number) obj7).longValue();
        String str6 = (String) obj8;
        long jLongValue3 = ((Number) obj9).longValue();
        // Only the third to sixth strings are null-checked, so str and str2 may reach the
        // constructor as null.
        str3.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        return new RatingMine(str, str2, str3, jLongValue, str4, str5, jLongValue2, str6, jLongValue3);
    }
}
