/*
 * Turns four row values, two Strings, a number and a String, into a CoreApiHandlerT through one
 * shared INSTANCE.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference building a CoreApiHandlerT from a result row.
public final class RowFactory4 extends FunctionReferenceImpl implements Function4 {
    public static final RowFactory4 INSTANCE = new RowFactory4(4, CoreApiHandlerT.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;)V", 0);

    public RowFactory4(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(final Object p1, final Object p2, final Object p3, final Object p4) {
        final String box = (String) p1;
        final String publicKey = (String) p2;
        // Any Number is accepted and widened to long, while null throws NullPointerException.
        final long port = ((Number) p3).longValue();
        final String url = (String) p4;
        // Values arrive as box, publicKey, port, url, but the constructor receives port second and
        // publicKey third.
        return new CoreApiHandlerT(box, port, publicKey, url);
    }

}
