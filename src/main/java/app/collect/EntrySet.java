/*
 * Read-only entry set over a PackedMap whose entries are stored in a shared table; membership is
 * answered by the map and other views go through an EntryList.
 */
package app.collect;

import java.util.Map;

public final class EntrySet extends ReadOnlySet {
    public final transient int entryCount;
    public final transient PackedMap map;
    public final transient Object[] table;

    public EntrySet(PackedMap packedMap, Object[] table, int entryCount) {
        this.map = packedMap;
        this.table = table;
        this.entryCount = entryCount;
    }

    @Override
    public boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry is present only when the map holds a non-null value for its key that equals
            // the entry's value, so an entry whose value is null is never reported as contained.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        // Copying and iteration both go through the list view rather than reading the table
        // directly.
        return asList().copyIntoArray(offset, target);
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @Override
    public ReadOnlyIterator listIterator() {
        return asList().listIterator(0);
    }

    @Override
    public ReadOnlyList asEntryList() {
        return new EntryList(this);
    }

    @Override
    public int size() {
        return this.entryCount;
    }
}
