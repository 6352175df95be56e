/*
 * Function reference to the MovieFacets constructor that takes four strings, shared as quadFactory
 * for mapping four-column rows.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StringQuadFactory extends FunctionReferenceImpl implements Function4 {
    public static final StringQuadFactory quadFactory = new StringQuadFactory(4, MovieFacets.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public StringQuadFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments pass through in order. Each must be a String or null, otherwise its cast
        // throws.
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        return new MovieFacets(str, str2, str3, str4);
    }
}
