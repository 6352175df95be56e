/*
 * Kotlin function reference to the Favorite constructor. invoke casts its first argument to
 * String, unboxes its second through Number.longValue, and builds a Favorite with the long first.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongKeyFactory extends FunctionReferenceImpl implements Function2 {

    public static final LongKeyFactory INSTANCE = new LongKeyFactory(2, Favorite.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        long longValue = ((Number) obj2).longValue();
        return new Favorite(longValue, p0);
    }

    public LongKeyFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
