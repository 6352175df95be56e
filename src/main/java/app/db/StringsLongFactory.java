/*
 * A Function4 reference that builds Easy records from scope, key, value and updatedAt, received in
 * that order. updatedAt moves to the constructor's second argument.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringsLongFactory extends FunctionReferenceImpl implements Function4 {
    public static final StringsLongFactory FACTORY = new StringsLongFactory(4,
            Easy.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public StringsLongFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object scope, Object key, Object value, Object updatedAt) {
        String scopeText = (String) scope;
        String keyText = (String) key;
        String valueText = (String) value;
        long updatedAtValue = ((Number) updatedAt).longValue();
        // All three strings must be non-null; getClass throws a NullPointerException on the first
        // null, checking scope, then key, then value.
        scopeText.getClass();
        keyText.getClass();
        valueText.getClass();
        return new Easy(scopeText, updatedAtValue, keyText, valueText);
    }
}
