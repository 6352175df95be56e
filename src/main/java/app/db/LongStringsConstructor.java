/*
 * Adapts the StreamAudioRows constructor to a Kotlin three-argument function that takes a number
 * and two strings.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongStringsConstructor extends FunctionReferenceImpl implements Function3 {
    public static final LongStringsConstructor INSTANCE = new LongStringsConstructor(3, StreamAudioRows.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;)V", 0);

    public LongStringsConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Number is narrowed with longValue and passed first, ahead of both strings.
        long jLongValue = ((Number) obj).longValue();
        String str = (String) obj2;
        String str2 = (String) obj3;
        // Both strings must be non-null; either one being null throws NullPointerException before
        // the constructor runs.
        str.getClass();
        str2.getClass();
        return new StreamAudioRows(jLongValue, str, str2);
    }
}
