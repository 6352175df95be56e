/*
 * Builds a ResumeMovies from nine untyped arguments through the shared FACTORY. The arguments are
 * five strings, three Numbers unboxed to long and one nullable Long.
 */
package app.db;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MovieRecordFactory extends FunctionReferenceImpl implements Function9 {
    public static final MovieRecordFactory FACTORY = new MovieRecordFactory(9, ResumeMovies.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJLjava/lang/Long;)V", 0);

    public MovieRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        String str5 = (String) obj5;
        // A null in any of the three Number positions throws NullPointerException from longValue.
        long jLongValue = ((Number) obj6).longValue();
        long jLongValue2 = ((Number) obj7).longValue();
        long jLongValue3 = ((Number) obj8).longValue();
        Long l = (Long) obj9;
        // Only the fifth string is null-checked. The first four strings and the final Long may be
        // null.
        str5.getClass();
        return new ResumeMovies(str, str2, str3, str4, str5, jLongValue, jLongValue2, jLongValue3, l);
    }
}
