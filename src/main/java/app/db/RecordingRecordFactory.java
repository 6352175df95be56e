/*
 * Wraps the SellelioLatest constructor as a seven-argument Kotlin function reference shared
 * through INSTANCE. Generic callers can then build that record from Object arguments.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecordingRecordFactory extends FunctionReferenceImpl implements Function7 {
    /**
     * Arity 7 matches the seven parameters in the SellelioLatest constructor descriptor.
     */
    public static final RecordingRecordFactory INSTANCE = new RecordingRecordFactory(7, SellelioLatest.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public RecordingRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Arguments are forwarded in order. Only the third is unboxed from Number to long, so a
        // null or non-number there throws; the six strings are cast and may be null.
        return new SellelioLatest((String) p1, (String) p2, ((Number) p3).longValue(), (String) p4, (String) p5, (String) p6, (String) p7);
    }
}
