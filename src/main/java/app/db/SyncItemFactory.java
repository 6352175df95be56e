/*
 * Adapts seven positional arguments, in the order scope, key, value, stamp, origin, seq, pending,
 * to SyncItem's constructor, which wants the three longs first. The Number casts make those three
 * non-nullable, and the key and origin null checks come from the constructor.
 */
package app.db;

import kotlin.jvm.functions.Function7;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyncItemFactory extends FunctionReferenceImpl implements Function7 {
    public static final SyncItemFactory syncItemFactory = new SyncItemFactory(7, SyncItem.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/String;JJ)V", 0);

    public SyncItemFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
        return new SyncItem(((Number) p4).longValue(), ((Number) p6).longValue(), ((Number) p7).longValue(), (String) p1, (String) p2, (String) p3, (String) p5);
    }
}
