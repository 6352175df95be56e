/*
 * Kotlin function reference to the Setting constructor taking two strings. invoke casts both
 * arguments to String and passes them on in the same order.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NamedPairFactory extends FunctionReferenceImpl implements Function2 {

    public static final NamedPairFactory INSTANCE = new NamedPairFactory(2, Setting.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String name = (String) obj;
        String value = (String) obj2;
        return new Setting(name, value);
    }

    public NamedPairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
