/*
 * Pairs a four-slot long array, zero at start, with an insertion-ordered map.
 */
package app.media2;

import java.util.LinkedHashMap;

public final class SlotTable {
    public final long[] buckets = new long[4];
    public final LinkedHashMap byKey = new LinkedHashMap<>();
}
