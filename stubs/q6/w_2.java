// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package q6;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class w_2 {
    /** the empty map (MapsKt.emptyMap) */
    public static final Map i = MapsKt.emptyMap();
}
