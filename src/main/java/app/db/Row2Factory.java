/*
 * Kotlin function reference to the MoviePage constructor that takes two strings, shared through
 * the single instance wherever a two-argument row factory is expected.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Row2Factory extends FunctionReferenceImpl implements Function2 {

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both arguments are cast straight to String, so anything else throws ClassCastException.
        return new MoviePage((String) p1, (String) p2);
    }

    public static final Row2Factory instance = new Row2Factory(2, MoviePage.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    public Row2Factory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
