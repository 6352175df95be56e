// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package q6;

import java.util.List;
import java.util.Set;
import kotlin.collections.ArraysKt;

public final class j {
    /** ArraysKt.toSet */
    public static <T> Set<T> q0(T[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** ArraysKt.filterNotNull */
    public static <T> List<T> c0(T[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
