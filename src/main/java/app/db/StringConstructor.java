/*
 * Adapts the single-String KeyRow constructor to a Kotlin one-argument function.
 */
package app.db;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringConstructor extends FunctionReferenceImpl implements Function1 {
    public static final StringConstructor INSTANCE = new StringConstructor(1, KeyRow.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    public StringConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-String argument fails here with ClassCastException.
        String str = (String) obj;
        return new KeyRow(str);
    }
}
