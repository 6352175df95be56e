/*
 * Function2 reference that turns a name and a count into a StashedFavorites, for code that maps
 * two-column results.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NamedLongRowFactory extends FunctionReferenceImpl implements Function2 {
    public static final NamedLongRowFactory INSTANCE = new NamedLongRowFactory(2, StashedFavorites.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public NamedLongRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object nameValue, Object countValue) {
        String name = (String) nameValue;
        // Any Number is accepted for the count and narrowed with longValue.
        long count = ((Number) countValue).longValue();
        // A null name throws NullPointerException before construction.
        name.getClass();
        // The constructor receives the count first and the name second, the reverse of invoke's
        // argument order.
        return new StashedFavorites(count, name);
    }
}
