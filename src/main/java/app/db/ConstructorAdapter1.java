/*
 * Singleton function object that turns one Long argument into a ChannelId, exposed as a Kotlin
 * function reference with arity 1.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the ChannelId constructor
public final class ConstructorAdapter1 extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorAdapter1 instance = new ConstructorAdapter1(1, ChannelId.class, "<init>",
            "<init>(Ljava/lang/Long;)V", 0);

    public ConstructorAdapter1(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        // The cast lets null through, but an argument of any other type throws ClassCastException.
        return new ChannelId((Long) p1);
    }
}
