/*
 * Exposes the ChannelReference constructor as a two-argument Kotlin function reference via
 * INSTANCE.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringPairFactory2 extends FunctionReferenceImpl implements Function2 {
    public static final StringPairFactory2 INSTANCE = new StringPairFactory2(2, ChannelReference.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Both arguments are cast to String and forwarded in order, with no null check here.
        return new ChannelReference((String) obj, (String) obj2);
    }

    public StringPairFactory2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
