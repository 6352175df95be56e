/*
 * Exposes Iterable.iterator() as a one-argument Kotlin function reference, with a shared
 * ITERATOR_GETTER instance that callers can use instead of building their own.
 */
package app.dispatch;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Function reference to {@link Iterable#iterator()}. */
public final class IteratorFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * The constructor arguments are arity 1, owner Iterable, name "iterator", its JVM signature
     * and flags 0.
     */
    public static final IteratorFunction ITERATOR_GETTER = new IteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    public IteratorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Iterable argument fails here with ClassCastException.
        Iterable iterable = (Iterable) obj;
        return iterable.iterator();
    }
}
