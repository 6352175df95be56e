/*
 * Record of final fields for a page of series results, holding a total count, a list of items and
 * a map named letters, compared, hashed and printed over all three fields.
 */
package app.sync;

import java.util.List;
import java.util.Map;

public final class SeriesPageData {
    public final long total;
    public final List items;
    public final Map letters;

    /**
     * Nothing is checked, so items and letters may be null and total is stored as given.
     */
    public SeriesPageData(long total, List items, Map letters) {
        this.total = total;
        this.items = items;
        this.letters = letters;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(SeriesPageData.class)) {
            if (this != other) {
                SeriesPageData other2 = (SeriesPageData) other;
                return a.a_2.l(Long.valueOf(total), Long.valueOf(other2.total))
                        && a.a_2.l(items, other2.items)
                        && a.a_2.l(letters, other2.letters);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = SeriesPageData.class.hashCode() * 31;
        int withTotal = Channel.mixLong(total, result, 31);
        int withItems = Channel.mixList(withTotal, 31, items);
        return a.a_2.m(letters) + withItems;
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as "null", and prints the list and the map
        // through their own toString.
        return "SeriesPageData(total=" + total + ", items=" + items + ", letters=" + letters + ")";
    }
}
