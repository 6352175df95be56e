/*
 * Singleton two-argument function object that builds a BrowseRequest from a profile row id and a
 * source string.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the BrowseRequest constructor
public final class ConstructorAdapter2 extends FunctionReferenceImpl implements Function2 {
    public static final ConstructorAdapter2 instance = new ConstructorAdapter2(2, BrowseRequest.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

    public ConstructorAdapter2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object profileRowId, Object source) {
        String profileRowId2 = (String) profileRowId;
        String source2 = (String) source;
        // A null profile row id throws NullPointerException here, before construction. source is
        // passed on unchecked, even when it is null.
        profileRowId2.getClass();
        return new BrowseRequest(profileRowId2, source2);
    }
}
