/*
 * Shared function object, CONSTRUCTOR, that turns two strings and a number into a
 * LangStreamCounts.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference that builds a {@link HeaderSet} from two strings and a long.
 */
public final class PairRowFactory extends FunctionReferenceImpl implements Function3 {
    public static final PairRowFactory CONSTRUCTOR = new PairRowFactory(3, LangStreamCounts.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;J)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String first = (String) p0;
        String second = (String) p1;
        // Any Number is accepted and narrowed with longValue, so an Integer also works; a null
        // throws NullPointerException.
        long third = ((Number) p2).longValue();
        first.getClass();
        second.getClass();
        // Both strings are checked non-null just above; the long goes first to the constructor,
        // followed by the two strings in order.
        return new LangStreamCounts(third, first, second);
    }

    public PairRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
