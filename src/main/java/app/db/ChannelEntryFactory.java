/*
 * Supplies one shared function object, CONSTRUCTOR, that turns six row values into an
 * AllTmdbMatches instance; callers pass the values to invoke in column order.
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Constructor reference that builds a {@link ChannelRef} from six row values.
 */
public final class ChannelEntryFactory extends FunctionReferenceImpl implements Function6 {
    /**
     * The arity 6, owner class, "<init>" name and JVM signature describe the referenced
     * constructor to FunctionReferenceImpl; flags is 0.
     */
    public static final ChannelEntryFactory CONSTRUCTOR = new ChannelEntryFactory(6, AllTmdbMatches.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        String first = (String) p0;
        Long second = (Long) p1;
        String third = (String) p2;
        String fourth = (String) p3;
        String fifth = (String) p4;
        String sixth = (String) p5;
        // A null third value throws NullPointerException here; the other five values may be null.
        third.getClass();
        // The Long second value goes first to the constructor, ahead of the first string; the
        // other four keep their order.
        return new AllTmdbMatches(second, first, third, fourth, fifth, sixth);
    }

    public ChannelEntryFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
