/*
 * Adapts the MoviesWithoutGenres constructor to a Kotlin four-argument function, so code that
 * holds only a Function4 can build rows from boxed values.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FourArgConstructor extends FunctionReferenceImpl implements Function4 {
    /**
     * One shared instance; arity 4 matches the four values invoke unpacks.
     */
    public static final FourArgConstructor INSTANCE = new FourArgConstructor(4, MoviesWithoutGenres.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public FourArgConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Any Number is accepted and narrowed with longValue; that long becomes the constructor's
        // second argument, after the first string.
        long jLongValue = ((Number) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        String str3 = (String) obj4;
        // A null first string throws NullPointerException here, before any object is built.
        str.getClass();
        return new MoviesWithoutGenres(str, jLongValue, str2, str3);
    }
}
