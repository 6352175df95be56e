/*
 * A callable reference to the six-argument WatchProgress constructor, exposed as one shared
 * FACTORY through the generic Function6 interface. invoke casts the two strings, unboxes the four
 * trailing values and passes all six in the order they arrive.
 */
package app.db;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LongsFactory extends FunctionReferenceImpl implements Function6 {
    public static final LongsFactory FACTORY = new LongsFactory(6,
            WatchProgress.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JJJJ)V", 0);

    public LongsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object key, Object seriesKey, Object positionMs, Object durationMs, Object watched, Object updatedAt) {
        String keyText = (String) key;
        String seriesKeyText = (String) seriesKey;
        // Taking Number lets either an Integer or a Long column value through; a null here throws
        // a NullPointerException, because the descriptor takes primitive longs.
        long positionMsValue = ((Number) positionMs).longValue();
        long durationMsValue = ((Number) durationMs).longValue();
        long watchedValue = ((Number) watched).longValue();
        long updatedAtValue = ((Number) updatedAt).longValue();
        return new WatchProgress(keyText, seriesKeyText, positionMsValue, durationMsValue, watchedValue, updatedAtValue);
    }
}
