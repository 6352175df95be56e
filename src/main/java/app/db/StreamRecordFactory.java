/*
 * Wraps the ChannelByKey constructor as an eight-argument Kotlin function reference held in
 * INSTANCE. Values reach the constructor in the same order invoke receives them.
 */
package app.db;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StreamRecordFactory extends FunctionReferenceImpl implements Function8 {
    public static final StreamRecordFactory INSTANCE = new StreamRecordFactory(8, ChannelByKey.class, "<init>", "<init>(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)V", 0);

    @Override // functions.Factory8
    public final Object invoke(Object strArg, Object obj, Object str2Arg, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        String str = (String) strArg;
        String str2 = (String) str2Arg;
        long longValue = ((Number) obj).longValue();
        String str3 = (String) obj2;
        String str4 = (String) obj3;
        long longValue2 = ((Number) obj4).longValue();
        long longValue3 = ((Number) obj5).longValue();
        long longValue4 = ((Number) obj6).longValue();
        // Only the third argument, a string, is null-checked. The first, fourth and fifth strings
        // may pass through as null. The second and last three arguments are unboxed from Number,
        // so a null there throws NullPointerException during unboxing.
        str2.getClass();
        return new ChannelByKey(str, longValue, str2, str3, str4, longValue2, longValue3, longValue4);
    }

    public StreamRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
