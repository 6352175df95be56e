/*
 * Kotlin function reference to the two-string MovieTagSource constructor. invoke casts both
 * arguments to String and passes them on in the same order.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TwoStringFactory extends FunctionReferenceImpl implements Function2 {

    public static final TwoStringFactory INSTANCE = new TwoStringFactory(2, MovieTagSource.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String p0 = (String) obj;
        String p1 = (String) obj2;
        return new MovieTagSource(p0, p1);
    }

    public TwoStringFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
