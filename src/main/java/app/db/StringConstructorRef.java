/*
 * Exposes the one-string ChannelWrapper constructor as a Function1 through the shared INSTANCE.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class StringConstructorRef extends FunctionReferenceImpl implements Function1 {
    public static final StringConstructorRef INSTANCE = new StringConstructorRef(1, ChannelWrapper.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object value) {
        // The cast lets null through and throws ClassCastException for any argument that is not a
        // String.
        String text = (String) value;
        return new ChannelWrapper(text);
    }

    public StringConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
