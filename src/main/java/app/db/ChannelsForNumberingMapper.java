/*
 * Builds a ChannelsForNumbering from the five columns of one query row, for use wherever a
 * Function5 row mapper is expected. INSTANCE is the one shared reference.
 */
package app.db;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference to ChannelsForNumbering; invoke takes the columns in query order.
public final class ChannelsForNumberingMapper extends FunctionReferenceImpl implements Function5 {
    public static final ChannelsForNumberingMapper INSTANCE = new ChannelsForNumberingMapper(5, ChannelsForNumbering.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public ChannelsForNumberingMapper(int arity, Class owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }

    @Override
    public final Object invoke(Object key, Object name, Object refId, Object liveCategories, Object nonstop) {
        // The fifth column, nonstop, becomes the first constructor argument, unboxed from any
        // Number to long.
        return new ChannelsForNumbering(((Number) nonstop).longValue(), (String) key, (String) name, (String) refId, (String) liveCategories);
    }
}
