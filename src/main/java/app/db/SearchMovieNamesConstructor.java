package app.db;

import functions.Factory7;
import runtime.FunctionRefBase;

public final class SearchMovieNamesConstructor extends FunctionRefBase implements Factory7 {
    /**
     * Arity 7 matches the signature: two strings, a long, two strings, a long and a final string.
     */
    public static final SearchMovieNamesConstructor INSTANCE = new SearchMovieNamesConstructor(7, SearchMovieNames.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;JLjava/lang/String;)V", 0);

    public SearchMovieNamesConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
