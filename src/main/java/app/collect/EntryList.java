/*
 * Presents the entries of an EntrySet as an indexed read-only list, building each entry on demand
 * from the set's key/value table.
 */
package app.collect;

import app.util.AppUtils;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryList extends ReadOnlyList {
    public final EntrySet source;

    public EntryList(EntrySet entrySet) {
        this.source = entrySet;
    }

    @Override
    public Object get(int index) {
        EntrySet entrySet = this.source;
        // The bound is the entry count, not the table length, so unused slots past the last entry
        // are never read.
        AppUtils.checkElementIndex(index, entrySet.entryCount);
        Object[] table = entrySet.table;
        // keys and values are stored interleaved in the table
        int keyIndex = index * 2;
        // Entry 3 reads slots 6 and 7; a null in either slot throws NullPointerException instead
        // of yielding an entry with a null part.
        Object key = Objects.requireNonNull(table[keyIndex]);
        Object value = Objects.requireNonNull(table[keyIndex + 1]);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @Override
    public int size() {
        return this.source.entryCount;
    }
}
