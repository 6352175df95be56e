// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package q6;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class m_2 {
    /** CollectionsKt.joinToString with its default mask (1 separator, 2 prefix, 4 postfix, 32 transform). */
    public static String y0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** CollectionsKt.getOrNull */
    public static <T> T v0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.first */
    public static <T> T s0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** CollectionsKt.first */
    public static <T> T s0(Iterable<? extends T> items) {
        return CollectionsKt.first(items);
    }

    /** CollectionsKt.firstOrNull */
    public static <T> T u0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
