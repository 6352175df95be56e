/*
 * Function-reference object for the Visibility constructor with the descriptor (String, long),
 * used where a Function2 is expected.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VisibilityConstructor extends FunctionReferenceImpl implements Function2 {
    public static final VisibilityConstructor INSTANCE = new VisibilityConstructor(2, Visibility.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public VisibilityConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        // The second argument is unboxed first, so a null there throws before the key's null
        // check. For example, invoke("k", 1L) builds new Visibility(1, "k").
        long longValue = ((Number) obj2).longValue();
        key.getClass();
        return new Visibility(longValue, key);
    }
}
