/*
 * A shared function reference to the twenty-eight-parameter DownloadByKey constructor. Kotlin's
 * fixed-arity function interfaces stop at 22 parameters, so this class implements FunctionN and
 * receives every argument in one array.
 */
package app.db;

import checks.Preconditions;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecordFactory28 extends FunctionReferenceImpl implements FunctionN {
    public static final RecordFactory28 INSTANCE = new RecordFactory28(28, DownloadByKey.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

    public RecordFactory28(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object[] args) {
        // The array length is checked first. Any other count goes to Preconditions.fail instead of
        // building an object.
        if (args.length == 28) {
            // Indexes 0, 18, 22 and 24 are unboxed to primitive long and must hold non-null
            // numbers. The Long slots 5, 6, 10, 19, 23 and 25 to 27 are passed boxed.
            return new DownloadByKey(((Number) args[0]).longValue(), (String) args[1], (String) args[2], (String) args[3], (String) args[4], (Long) args[5], (Long) args[6], (String) args[7], (String) args[8], (String) args[9], (Long) args[10], (String) args[11], (String) args[12], (String) args[13], (String) args[14], (String) args[15], (String) args[16], (String) args[17], ((Number) args[18]).longValue(), (Long) args[19], (String) args[20], (String) args[21], ((Number) args[22]).longValue(), (Long) args[23], ((Number) args[24]).longValue(), (Long) args[25], (Long) args[26], (Long) args[27]);
        }
        Preconditions.fail("Expected 28 arguments");
        return null;
    }
}
