/*
 * Shared two-argument function that builds an EpisodePage from two strings in the order received.
 * Neither is null-checked, so nulls reach the constructor unchanged, while a non-String argument
 * throws ClassCastException.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairFactory extends FunctionReferenceImpl implements Function2 {
    public static final PairFactory factory = new PairFactory(2, EpisodePage.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String first = (String) obj;
        String second = (String) obj2;
        return new EpisodePage(first, second);
    }

    public PairFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
