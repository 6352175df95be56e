/*
 * Function-reference object for the seven-argument SearchMovieNames constructor, whose JVM
 * descriptor lists String, String, long, String, String, long, String.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SearchMovieNamesConstructor extends FunctionReferenceImpl implements Function7 {
    public static final SearchMovieNamesConstructor INSTANCE = new SearchMovieNamesConstructor(7, SearchMovieNames.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;JLjava/lang/String;)V", 0);

    public SearchMovieNamesConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // The third and sixth arguments are unboxed and passed first, followed by the five strings
        // in order. For example, invoke("a","b",3L,"d","e",6L,"g") builds SearchMovieNames(3, 6,
        // "a", "b", "d", "e", "g").
        return new SearchMovieNames(((Number) p3).longValue(), ((Number) p6).longValue(), (String) p1, (String) p2, (String) p4, (String) p5, (String) p7);
    }
}
