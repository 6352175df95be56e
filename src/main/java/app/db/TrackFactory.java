/*
 * Exposes one shared Function5 that builds RefChannels from three Strings, a Number and a String.
 * invoke casts the fifth argument through Serializable to String. It converts the fourth with
 * longValue and passes it first, so (a, b, c, 9, d) constructs RefChannels(9, a, b, c, d).
 */
package app.db;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.io.Serializable;

public final class TrackFactory extends FunctionReferenceImpl implements Function5 {
    public static final TrackFactory FACTORY = new TrackFactory(5, RefChannels.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5Arg) {
        Serializable p5 = (Serializable) p5Arg;
        String first = (String) p1;
        String second = (String) p2;
        String third = (String) p3;
        long fourth = ((Number) p4).longValue();
        String fifth = (String) p5;
        return new RefChannels(fourth, first, second, third, fifth);
    }

    public TrackFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
