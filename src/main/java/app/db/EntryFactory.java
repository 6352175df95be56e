/*
 * A shared function reference to the eight-argument SyncPeer constructor, usable wherever an
 * eight-argument Kotlin function is expected. invoke casts each boxed argument to its constructor
 * type and builds the object.
 */
package app.db;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EntryFactory extends FunctionReferenceImpl implements Function8 {
    public static final EntryFactory INSTANCE = new EntryFactory(8, SyncPeer.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

    public EntryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1Arg, Object p2, Object p3Arg, Object p4, Object p5, Object p6, Object p7, Object p8) {
        String p1 = (String) p1Arg;
        String p3 = (String) p3Arg;
        // The fourth argument is unboxed with Number.longValue() because the constructor
        // descriptor takes a primitive long there. Arguments six to eight are passed as boxed
        // Long.
        return new SyncPeer(p1, (String) p2, p3, ((Number) p4).longValue(), (String) p5, (Long) p6, (Long) p7, (Long) p8);
    }
}
