// Stand-in for an R8-renamed Kotlin library class; each member hands on to the library member named beside it.
package q6;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    /** CollectionsKt.collectionSizeOrDefault */
    public static int g0(Iterable<?> items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
