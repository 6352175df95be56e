/*
 * Shared function object, CONSTRUCTOR, that turns five row values into a SearchChannelName;
 * callers pass the values in column order.
 */
package app.db;

import java.io.Serializable;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference that builds a {@link SearchChannelName} from five row values.
 */
public final class UpdateRowFactory extends FunctionReferenceImpl implements Function5 {
    public static final UpdateRowFactory CONSTRUCTOR = new UpdateRowFactory(5, SearchChannelName.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4Arg) {
        // The fifth value is cast to Serializable and then to String, so it must be a String or
        // null.
        Serializable p4 = (Serializable) p4Arg;
        String first = (String) p0;
        String second = (String) p1;
        long third = ((Number) p2).longValue();
        String fourth = (String) p3;
        String fifth = (String) p4;
        // second and fourth must be non-null or NullPointerException is thrown, while first and
        // fifth may be null; the third must be a non-null Number.
        second.getClass();
        fourth.getClass();
        // The long third value goes first to the constructor, followed by first, second, fourth
        // and fifth in that order.
        return new SearchChannelName(third, first, second, fourth, fifth);
    }

    public UpdateRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
