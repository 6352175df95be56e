/*
 * Builds a lookup table once, at class load, from two integer-keyed pairs and exposes it as a
 * plain Object.
 */
package app.backup;

import app.media2.ValueMapper;
import kotlin.collections.MapsKt;

public abstract class BackupDefaults {

    public static final Object table;

    // Maps the keys 1 and 2 to their handlers.
    static {
        kotlin.Pair[] pairs = new kotlin.Pair[2];
        Integer valueOf = 1;
        ValueMapper f = new ValueMapper(29);
        pairs[0] = new kotlin.Pair(valueOf, f);
        Integer valueOf2 = 2;
        // Fully qualified because the ValueMapper imported above is a different class, from
        // app.media2.
        app.backup.ValueMapper f2 = new app.backup.ValueMapper(0);
        pairs[1] = new kotlin.Pair(valueOf2, f2);
        table = MapsKt.mapOf(pairs);
    }
}
