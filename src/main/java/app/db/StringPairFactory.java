/*
 * Turns two strings into a LruCache2 through a two-argument Kotlin function call, passing them in
 * the order received.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringPairFactory extends FunctionReferenceImpl implements Function2 {
    public static final StringPairFactory FACTORY = new StringPairFactory(2, LruCache2.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    public StringPairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // Only the first string is null-checked, throwing NullPointerException. The second reaches
        // the constructor as given, null included.
        str.getClass();
        return new LruCache2(str, str2);
    }
}
