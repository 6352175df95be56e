/*
 * Chains two comparators into one ordering that breaks ties with the second comparator, and bases
 * equality, hashing and text on the array of comparators.
 */
package app.collect;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

import platform.Util;

public final class CompoundOrdering extends OrderingBase implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(SortComparator first, SortComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // Comparators are tried in array order and the first nonzero result is returned; for
        // example, if the first returns 0 and the second returns -3, the result is -3, and if
        // every comparator returns 0 the objects compare as equal.
        int index = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (index >= comparatorArr.length) {
                return 0;
            }
            int result = comparatorArr[index].compare(obj, obj2);
            if (result != 0) {
                return result;
            }
            index++;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundOrdering) {
            // Arrays.equals checks element by element with equals, so the same comparators in a
            // different order make the orderings unequal.
            return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public String toString() {
        return Util.appendTwo(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
