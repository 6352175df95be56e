/*
 * Wraps the ChannelSlot constructor as a two-argument Kotlin function reference, taking a string
 * and then a number, shared through INSTANCE.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class KeyedRecordFactory2 extends FunctionReferenceImpl implements Function2 {
    public static final KeyedRecordFactory2 INSTANCE = new KeyedRecordFactory2(2, ChannelSlot.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long longValue = ((Number) obj2).longValue();
        // A null string throws NullPointerException before construction. The constructor call
        // takes the long first, the reverse of the order invoke receives them.
        str.getClass();
        return new ChannelSlot(longValue, str);
    }

    public KeyedRecordFactory2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
