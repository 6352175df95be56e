/*
 * Wraps the NonstopStreamName three-string constructor as a Kotlin function reference shared
 * through INSTANCE.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TripleFactory extends FunctionReferenceImpl implements Function3 {
    public static final TripleFactory INSTANCE = new TripleFactory(3, NonstopStreamName.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        // All three strings are null-checked with getClass() before construction. Any null
        // argument throws NullPointerException, and no object is created.
        str.getClass();
        str2.getClass();
        str3.getClass();
        return new NonstopStreamName(str, str2, str3);
    }

    public TripleFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
