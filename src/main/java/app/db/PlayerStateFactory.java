/*
 * Exposes one shared Function6 that builds MovieWithGenres from one Number followed by five
 * Strings. invoke turns the first argument into a long through longValue and moves it to the fifth
 * constructor position, so (7, a, b, c, d, e) constructs MovieWithGenres(a, b, c, d, 7, e).
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PlayerStateFactory extends FunctionReferenceImpl implements Function6 {
    public static final PlayerStateFactory FACTORY = new PlayerStateFactory(6, MovieWithGenres.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        long first = ((Number) p1).longValue();
        String second = (String) p2;
        String third = (String) p3;
        String fourth = (String) p4;
        String fifth = (String) p5;
        String sixth = (String) p6;
        return new MovieWithGenres(second, third, fourth, fifth, first, sixth);
    }

    public PlayerStateFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
