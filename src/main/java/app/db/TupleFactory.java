/*
 * A Function7 reference registered for SyncItem. invoke receives seven loose values and unboxes
 * the numeric ones before construction.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TupleFactory extends FunctionReferenceImpl implements Function7 {
    public static final TupleFactory FACTORY = new TupleFactory(7,
            SyncItem.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;JJ)V", 0);

    public TupleFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Reorders the values for the constructor: the numeric values p4, p6 and p7 go first as
        // longs, then the strings p1, p2, p3 and p5.
        return new SyncItem(((Number) p4).longValue(), ((Number) p6).longValue(), ((Number) p7).longValue(), (String) p1, (String) p2, (String) p3, (String) p5);
    }
}
