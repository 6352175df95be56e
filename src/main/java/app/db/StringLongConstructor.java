/*
 * Adapts the HiddenResume constructor to a Kotlin two-argument function that takes a string and a
 * number.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringLongConstructor extends FunctionReferenceImpl implements Function2 {
    public static final StringLongConstructor INSTANCE = new StringLongConstructor(2, HiddenResume.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public StringLongConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // The Number is narrowed with longValue and passed first to the constructor, ahead of the
        // string.
        long jLongValue = ((Number) obj2).longValue();
        // A null string throws NullPointerException before construction.
        str.getClass();
        return new HiddenResume(jLongValue, str);
    }
}
