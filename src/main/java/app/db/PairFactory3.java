/*
 * Wraps a reference to the two-String StashedSettingsLike constructor as one shared Function2, so
 * callers pass FACTORY rather than a new lambda; invoke casts both arguments to String and passes
 * them in the same order.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairFactory3 extends FunctionReferenceImpl implements Function2 {
    public static final PairFactory3 FACTORY = new PairFactory3(2, StashedSettingsLike.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2) {
        String first = (String) p1;
        String second = (String) p2;
        return new StashedSettingsLike(first, second);
    }

    public PairFactory3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
