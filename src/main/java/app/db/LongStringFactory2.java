/*
 * A shared function reference to SellelioShowCounts2's constructor, exposed as a two-argument
 * Kotlin function.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongStringFactory2 extends FunctionReferenceImpl implements Function2 {
    public static final LongStringFactory2 INSTANCE = new LongStringFactory2(2, SellelioShowCounts2.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public LongStringFactory2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // invoke receives the string as p1 and the number as p2. The call passes p2, unboxed to
        // long, ahead of p1.
        return new SellelioShowCounts2(((Number) p2).longValue(), (String) p1);
    }
}
