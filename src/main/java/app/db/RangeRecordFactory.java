/*
 * Exposes the SeasonProgress constructor as a three-argument Kotlin function reference via
 * INSTANCE.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RangeRecordFactory extends FunctionReferenceImpl implements Function3 {
    public static final RangeRecordFactory INSTANCE = new RangeRecordFactory(3, SeasonProgress.class, "<init>", "<init>(JLjava/lang/Long;Ljava/lang/Long;)V", 0);

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a Number and is unboxed to long, which throws on null. The
        // two Long arguments are only cast, so they may stay null.
        return new SeasonProgress(((Number) obj).longValue(), (Long) obj2, (Long) obj3);
    }

    public RangeRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
