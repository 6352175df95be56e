// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package q6;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    /** CollectionsKt.listOf */
    public static List a0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** CollectionsKt.throwCountOverflow */
    public static void e0() {
        CollectionsKt.throwCountOverflow();
    }
}
