/*
 * Vararg function reference that builds a SeriesByKey from exactly 31 positional values. Callers
 * use the shared INSTANCE and pass an Object array whose slots match the constructor's parameters
 * one-to-one. An array of any other length goes to Preconditions.fail with the 31-argument message
 * instead of being read.
 */
package app.db;

import checks.Preconditions;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LargeRecordFactory extends FunctionReferenceImpl implements FunctionN {
    /**
     * The leading 31 is the arity this reference reports; it must agree with the length check in
     * invoke and with the constructor's parameter count.
     */
    public static final LargeRecordFactory INSTANCE = new LargeRecordFactory(31, SeriesByKey.class, "<init>", "<init>(JJLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public LargeRecordFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object[] objArr) {
        // The length check covers every index read below; a shorter array would otherwise fail
        // partway with ArrayIndexOutOfBoundsException.
        if (objArr.length == 31) {
            // Slots 0, 1, 3, 13, 18 and 23 are narrowed from any Number to long, so an Integer
            // works there but a null throws NullPointerException. Slot 24 stays a boxed Long and
            // may be null.
            long longValue = ((Number) objArr[0]).longValue();
            long longValue2 = ((Number) objArr[1]).longValue();
            String str = (String) objArr[2];
            long longValue3 = ((Number) objArr[3]).longValue();
            String str2 = (String) objArr[4];
            String str3 = (String) objArr[5];
            String str4 = (String) objArr[6];
            String str5 = (String) objArr[7];
            String str6 = (String) objArr[8];
            String str7 = (String) objArr[9];
            String str8 = (String) objArr[10];
            String str9 = (String) objArr[11];
            String str10 = (String) objArr[12];
            long longValue4 = ((Number) objArr[13]).longValue();
            String str11 = (String) objArr[14];
            String str12 = (String) objArr[15];
            String str13 = (String) objArr[16];
            String str14 = (String) objArr[17];
            long longValue5 = ((Number) objArr[18]).longValue();
            String str15 = (String) objArr[19];
            String str16 = (String) objArr[20];
            String str17 = (String) objArr[21];
            String str18 = (String) objArr[22];
            long longValue6 = ((Number) objArr[23]).longValue();
            Long l = (Long) objArr[24];
            String str19 = (String) objArr[25];
            String str20 = (String) objArr[26];
            String str21 = (String) objArr[27];
            String str22 = (String) objArr[28];
            String str23 = (String) objArr[29];
            String str24 = (String) objArr[30];
            // Only the strings in slots 2, 4, 6, 14, 17, 22, 25, 26 and 27 are rejected when null;
            // every other string slot may be null.
            str.getClass();
            str2.getClass();
            str4.getClass();
            str11.getClass();
            str14.getClass();
            str18.getClass();
            str19.getClass();
            str20.getClass();
            str21.getClass();
            return new SeriesByKey(longValue, longValue2, str, longValue3, str2, str3, str4, str5, str6, str7, str8, str9, str10, longValue4, str11, str12, str13, str14, longValue5, str15, str16, str17, str18, longValue6, l, str19, str20, str21, str22, str23, str24);
        }
        Preconditions.fail("Expected 31 arguments");
        return null;
    }
}
