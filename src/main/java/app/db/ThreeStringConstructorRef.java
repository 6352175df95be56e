/*
 * Exposes the SeriesWithoutGenres constructor as a Function4 through the shared INSTANCE, taking a
 * number and three strings.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;

public final class ThreeStringConstructorRef extends FunctionReferenceImpl implements Function4 {
    public static final ThreeStringConstructorRef INSTANCE = new ThreeStringConstructorRef(4, SeriesWithoutGenres.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        long number = ((Number) first).longValue();
        String firstText = (String) second;
        String secondText = (String) third;
        String thirdText = (String) fourth;
        // The first string must be non-null, or getClass throws NullPointerException. It is then
        // passed before the number, and the other two strings may be null.
        firstText.getClass();
        return new SeriesWithoutGenres(firstText, number, secondText, thirdText);
    }

    public ThreeStringConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
