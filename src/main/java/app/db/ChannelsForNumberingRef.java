/*
 * Exposes the seven-argument VisSeries constructor as a Function7 through the shared INSTANCE.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function7;

public final class ChannelsForNumberingRef extends FunctionReferenceImpl implements Function7 {
    public static final ChannelsForNumberingRef INSTANCE = new ChannelsForNumberingRef(7, VisSeries.class, "<init>", "<init>(JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public ChannelsForNumberingRef(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        // Arguments 1, 3 and 7 arrive as Numbers and become longs, and arguments 2, 4, 5 and 6 are
        // cast to String. The three longs are passed to the constructor before the four strings.
        return new VisSeries(((Number) p1).longValue(), ((Number) p3).longValue(), ((Number) p7).longValue(), (String) p2, (String) p4, (String) p5, (String) p6);
    }
}
