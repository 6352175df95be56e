/*
 * Shared five-argument function that builds a MovieLangRow, unboxing the first argument from any
 * Number to a long; a null first argument throws NullPointerException.
 */
package app.db;

import kotlin.jvm.functions.Function5;
import java.io.Serializable;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecordFactory2 extends FunctionReferenceImpl implements Function5 {
    public static final RecordFactory2 factory = new RecordFactory2(5, MovieLangRow.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override // functions.Factory5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5Arg) {
        // The fifth argument is cast to Serializable and then to String. Both casts let null
        // through, so the getClass check below is what rejects it.
        Serializable obj5 = (Serializable) obj5Arg;
        Number first = (Number) obj;
        long firstValue = first.longValue();
        String second = (String) obj2;
        String third = (String) obj3;
        String fourth = (String) obj4;
        String fifth = (String) obj5;
        // The second, third and fifth values must be non-null; the fourth may reach the
        // constructor as null.
        second.getClass();
        third.getClass();
        fifth.getClass();
        return new MovieLangRow(firstValue, second, third, fourth, fifth);
    }

    public RecordFactory2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
