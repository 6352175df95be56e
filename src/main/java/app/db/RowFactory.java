/*
 * Function reference to the nine-argument MovieTag constructor, building one MovieTag from a long
 * followed by eight Strings.
 */
package app.db;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RowFactory extends FunctionReferenceImpl
    implements Function9 {
    public static final RowFactory INSTANCE = new RowFactory(9, MovieTag.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public RowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * The first argument must be a non-null Number and is narrowed with longValue; the eight
     * String arguments are plain casts, so null passes through and any other type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2Arg, Object p3, Object p4Arg, Object p5, Object p6, Object p7, Object p8) {
        String p2 = (String) p2Arg;
        String p4 = (String) p4Arg;
        return new MovieTag(
                ((Number) p0).longValue(),
                (String) p1,
                p2,
                (String) p3,
                p4,
                (String) p5,
                (String) p6,
                (String) p7,
                (String) p8
        );
    }
}
