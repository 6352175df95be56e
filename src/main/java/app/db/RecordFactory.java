/*
 * Adapts SellelioShows construction to the generic Function7 interface, so callers can build
 * records from seven loose values through the single FACTORY instance.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reference to the seven-argument SellelioShows constructor. The arity of 7 matches the count of
 * parameters in the descriptor.
 */
public final class RecordFactory extends FunctionReferenceImpl implements Function7 {
    public static final RecordFactory FACTORY = new RecordFactory(7,
            SellelioShows.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public RecordFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // The third value is unboxed from any Number, because the descriptor takes a primitive
        // long there. The fourth and seventh stay boxed Long, so null passes through for them.
        return new SellelioShows((String) p1, (String) p2, ((Number) p3).longValue(), (Long) p4, (String) p5, (String) p6, (Long) p7);
    }
}
