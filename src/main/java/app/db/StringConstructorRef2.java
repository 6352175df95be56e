/*
 * Shared one-argument function object that builds a CachedEpisode from a String.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringConstructorRef2 extends FunctionReferenceImpl implements Function1 {
    public static final StringConstructorRef2 constructorRef = new StringConstructorRef2(1,
            CachedEpisode.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object arg) {
        // A non-String argument throws ClassCastException; null is passed through unchanged to the
        // constructor.
        String value = (String) arg;
        return new CachedEpisode(value);
    }

    public StringConstructorRef2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
