/*
 * Function reference to the seven-argument Profile constructor, exposed as INSTANCE for mapping
 * seven-column rows.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SevenArgFactory extends FunctionReferenceImpl implements Function7 {
    public static final SevenArgFactory INSTANCE = new SevenArgFactory(7, Profile.class, "<init>", "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;JJ)V", 0);

    public SevenArgFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Arguments 1, 3, 6 and 7 are narrowed from Number to long, and arguments 2, 4 and 5 are
        // cast to String. This matches the long, String, long, String, String, long, long order in
        // the signature.
        return new Profile(((Number) p1).longValue(), (String) p2, ((Number) p3).longValue(), (String) p4, (String) p5, ((Number) p6).longValue(), ((Number) p7).longValue());
    }
}
