/*
 * Function-reference object for the TimedKey constructor with the descriptor (String, long),
 * exposed as a Function2.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TimedKeyConstructor extends FunctionReferenceImpl implements Function2 {
    public static final TimedKeyConstructor INSTANCE = new TimedKeyConstructor(2, TimedKey.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public TimedKeyConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String key = (String) obj;
        long longValue = ((Number) obj2).longValue();
        key.getClass();
        // The argument order is swapped when building: invoke("k", 30L) yields new TimedKey(30,
        // "k"). A null key, or a second argument that is not a Number, fails before construction.
        return new TimedKey(longValue, key);
    }
}
