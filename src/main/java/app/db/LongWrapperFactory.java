/*
 * Shared function object, CONSTRUCTOR, that wraps one nullable Long in a NextPlanStart.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference that builds a {@link NextPlanStart} from a nullable long.
 */
public final class LongWrapperFactory extends FunctionReferenceImpl implements Function1 {
    public static final LongWrapperFactory CONSTRUCTOR = new LongWrapperFactory(1, NextPlanStart.class, "<init>", "<init>(Ljava/lang/Long;)V", 0);

    @Override
    public final Object invoke(Object p0) {
        // A null argument passes unchanged into NextPlanStart; a non-Long argument throws
        // ClassCastException.
        Long value = (Long) p0;
        return new NextPlanStart(value);
    }

    public LongWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
