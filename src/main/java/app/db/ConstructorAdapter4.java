/*
 * Singleton four-argument function object that builds an Easy from three strings and a numeric
 * timestamp.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the Easy constructor
public final class ConstructorAdapter4 extends FunctionReferenceImpl implements Function4 {
    public static final ConstructorAdapter4 instance = new ConstructorAdapter4(4, Easy.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public ConstructorAdapter4(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object uniqueId, Object from, Object type, Object timestamp) {
        String uniqueId2 = (String) uniqueId;
        String from2 = (String) from;
        String type2 = (String) type;
        long timestamp2 = ((Number) timestamp).longValue();
        uniqueId2.getClass();
        from2.getClass();
        type2.getClass();
        return new Easy(uniqueId2, timestamp2, from2, type2);
    }
}
