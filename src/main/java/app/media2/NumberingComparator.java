/*
 * Orders pairs by a base comparator first and then by a nullable Long number held in the second
 * element of the inner pair. A missing number counts as 96.
 */
package app.media2;

import java.util.Comparator;
import kotlin.Pair;
import app.media2.CoreUtils;

public final class NumberingComparator implements Comparator {

    public final OrderComparator base;
    public final boolean descending;

    public NumberingComparator(OrderComparator orderComparator, boolean z) {
        this.base = orderComparator;
        this.descending = z;
    }

    /**
     * Both arguments must be Pairs whose second element is a Pair holding a Long, or the casts
     * throw. The number is used only when base returns 0. When descending is false both numbers
     * are negated. For example, 1 and 2 are then compared as -1 and -2, which reverses their order
     * relative to descending true.
     */
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int comparePair$sort = this.base.compare(obj, obj2);
        if (comparePair$sort != 0) {
            return comparePair$sort;
        }
        Long numberOf = (Long) ((Pair) ((Pair) obj).getSecond()).getSecond();
        long longValue = numberOf != null ? numberOf.longValue() : 96L;
        if (!this.descending) {
            longValue = -longValue;
        }
        Long numberOf2 = (Long) ((Pair) ((Pair) obj2).getSecond()).getSecond();
        long longValue2 = numberOf2 != null ? numberOf2.longValue() : 96L;
        if (!this.descending) {
            longValue2 = -longValue2;
        }
        return CoreUtils.compareNullable(Long.valueOf(longValue), Long.valueOf(longValue2));
    }
}
