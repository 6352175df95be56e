/*
 * Turns a thirteen-argument untyped call into a ResumeSeries constructor call. FACTORY is the one
 * shared instance, and invoke casts each Object to the type the constructor expects before it
 * builds the record.
 */
package app.db;

import kotlin.jvm.functions.Function13;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DownloadRecordFactory extends FunctionReferenceImpl implements Function13 {
    /**
     * Arity 13, owner ResumeSeries and the name "<init>" make this a constructor reference. The
     * descriptor lists the parameter types in the same order that invoke passes them.
     */
    public static final DownloadRecordFactory FACTORY = new DownloadRecordFactory(13, ResumeSeries.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;JJJJLjava/lang/Long;)V", 0);

    public DownloadRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9, Object obj10, Object obj11, Object obj12, Object obj13) {
        // longValue unboxes any Number subclass. A null in a Number position throws
        // NullPointerException.
        long jLongValue = ((Number) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        String str4 = (String) obj5;
        long jLongValue2 = ((Number) obj6).longValue();
        String str5 = (String) obj7;
        String str6 = (String) obj8;
        long jLongValue3 = ((Number) obj9).longValue();
        long jLongValue4 = ((Number) obj10).longValue();
        long jLongValue5 = ((Number) obj11).longValue();
        long jLongValue6 = ((Number) obj12).longValue();
        Long l = (Long) obj13;
        // getClass on a null string throws NullPointerException, so all six strings are required
        // before construction. The trailing Long may stay null.
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        str6.getClass();
        return new ResumeSeries(jLongValue, str, str2, str3, str4, jLongValue2, str5, str6, jLongValue3, jLongValue4, jLongValue5, jLongValue6, l);
    }
}
