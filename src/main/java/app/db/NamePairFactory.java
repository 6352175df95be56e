/*
 * Function reference to the two-string TranslationsOf constructor, shared through namePairFactory
 * so that each two-column result row becomes a TranslationsOf.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NamePairFactory extends FunctionReferenceImpl implements Function2 {
    public static final NamePairFactory namePairFactory = new NamePairFactory(2, TranslationsOf.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    public NamePairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments pass through in order. Anything other than a String or null makes the cast
        // throw.
        String str = (String) obj;
        String str2 = (String) obj2;
        return new TranslationsOf(str, str2);
    }
}
