// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package q6;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class a0_2 {
    /** MapsKt.mapOf */
    public static <K, V> Map<K, V> R(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
