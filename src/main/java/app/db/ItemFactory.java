/*
 * Exposes the ProgrammesWithoutWords constructor as a shared four-argument Kotlin function. invoke
 * unboxes the first argument from any Number to a long and throws if the second is null. It passes
 * the second value first and the long second.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemFactory extends FunctionReferenceImpl implements Function4 {
    public static final ItemFactory factory = new ItemFactory(4, ProgrammesWithoutWords.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override // functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        long firstValue = ((Number) obj).longValue();
        String second = (String) obj2;
        String third = (String) obj3;
        String fourth = (String) obj4;
        second.getClass();
        return new ProgrammesWithoutWords(second, firstValue, third, fourth);
    }

    public ItemFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
