/*
 * Function reference to the SeriesLangRow constructor that takes a long and four strings, exposed
 * as the longQuadFactory singleton for mapping five-column rows.
 */
package app.db;

import kotlin.jvm.functions.Function5;
import java.io.Serializable;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongQuadFactory extends FunctionReferenceImpl implements Function5 {
    public static final LongQuadFactory longQuadFactory = new LongQuadFactory(5, SeriesLangRow.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public LongQuadFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5Arg) {
        Serializable obj5 = (Serializable) obj5Arg;
        // The first argument may be any Number and is narrowed with longValue. The other four must
        // be Strings or null, otherwise their casts throw ClassCastException.
        long longValue = ((Number) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        String str4 = (String) obj5;
        return new SeriesLangRow(longValue, str, str2, str3, str4);
    }
}
