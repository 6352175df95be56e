/*
 * Exposes the VisStreams constructor that takes a long and four strings as a Function5 through the
 * shared INSTANCE.
 */
package app.db;

import java.io.Serializable;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function5;

public final class VisStreamsConstructorRef extends FunctionReferenceImpl implements Function5 {
    public static final VisStreamsConstructorRef INSTANCE = new VisStreamsConstructorRef(5, VisStreams.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifthArg) {
        // The fifth argument is cast to Serializable and then to String, so it must be a String or
        // null.
        Serializable fifth = (Serializable) fifthArg;
        long number = ((Number) first).longValue();
        String firstText = (String) second;
        String secondText = (String) third;
        String thirdText = (String) fourth;
        String fourthText = (String) fifth;
        // The first three strings must be non-null, or getClass throws NullPointerException. The
        // fourth string may be null.
        firstText.getClass();
        secondText.getClass();
        thirdText.getClass();
        return new VisStreams(number, firstText, secondText, thirdText, fourthText);
    }

    public VisStreamsConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
