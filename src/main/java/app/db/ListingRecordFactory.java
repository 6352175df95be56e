/*
 * Presents the ProgrammeRecord constructor as a seven-argument Kotlin function reference held in
 * INSTANCE. Its body matches ProgrammeRecordFactory exactly.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ListingRecordFactory extends FunctionReferenceImpl implements Function7 {
    public static final ListingRecordFactory INSTANCE = new ListingRecordFactory(7, ProgrammeRecord.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;JJ)V", 0);

    public ListingRecordFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Arguments pass straight through in order. Positions four, six and seven must be Numbers
        // and are unboxed to long, so a null there throws NullPointerException.
        return new ProgrammeRecord((String) p1, (String) p2, (String) p3, ((Number) p4).longValue(), (String) p5, ((Number) p6).longValue(), ((Number) p7).longValue());
    }
}
