/*
 * Adapts a six-argument Kotlin function call into a ProgrammesBetween constructor call. It unboxes
 * the first two arguments to longs and casts the other four to strings.
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongLongStringsFactory extends FunctionReferenceImpl implements Function6 {
    /**
     * The arity 6 and the signature string describe the referenced ProgrammesBetween constructor.
     * FACTORY must stay declared above INSTANCE, because static fields initialise in text order
     * and INSTANCE would otherwise copy null.
     */
    public static final LongLongStringsFactory FACTORY = new LongLongStringsFactory(6, ProgrammesBetween.class, "<init>", "<init>(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public LongLongStringsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        long longValue = ((Number) obj).longValue();
        long longValue2 = ((Number) obj2).longValue();
        String str = (String) obj3;
        String str2 = (String) obj4;
        String str3 = (String) obj5;
        String str4 = (String) obj6;
        // Only the first string is null-checked here, where a null throws NullPointerException;
        // the other three strings reach the constructor unchecked.
        str.getClass();
        return new ProgrammesBetween(longValue, longValue2, str, str2, str3, str4);
    }

    // Callers name FACTORY also INSTANCE.
    public static final LongLongStringsFactory INSTANCE = FACTORY;
}
