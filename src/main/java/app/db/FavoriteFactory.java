/*
 * Turns a (String, Number) pair into a ChannelSlot through the shared FACTORY. invoke rejects a
 * null string, unboxes the number with longValue, and passes the long to the constructor first.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FavoriteFactory extends FunctionReferenceImpl implements Function2 {
    public static final FavoriteFactory FACTORY = new FavoriteFactory(2, ChannelSlot.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

    public FavoriteFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        long jLongValue = ((Number) obj2).longValue();
        str.getClass();
        return new ChannelSlot(jLongValue, str);
    }
}
