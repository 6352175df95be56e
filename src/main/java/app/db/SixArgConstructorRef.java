/*
 * Exposes the WatchProgress constructor that takes two strings and four longs as a Function6
 * through the shared INSTANCE. Callers can pass untyped arguments.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function6;

public final class SixArgConstructorRef extends FunctionReferenceImpl implements Function6 {
    public static final SixArgConstructorRef INSTANCE = new SixArgConstructorRef(6, WatchProgress.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JJJJ)V", 0);

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        String firstText = (String) first;
        String secondText = (String) second;
        // The four numeric arguments go through Number.longValue, so an Integer works as well as a
        // Long. Any argument of the wrong kind throws ClassCastException. Argument order is kept
        // unchanged.
        long firstNumber = ((Number) third).longValue();
        long secondNumber = ((Number) fourth).longValue();
        long thirdNumber = ((Number) fifth).longValue();
        long fourthNumber = ((Number) sixth).longValue();
        return new WatchProgress(firstText, secondText, firstNumber, secondNumber, thirdNumber, fourthNumber);
    }

    public SixArgConstructorRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
