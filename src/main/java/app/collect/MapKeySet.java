/*
 * Read-only key set for a PackedMap that answers membership through the map and delegates copying
 * and iteration to a prebuilt KeyValueList.
 */
package app.collect;

public final class MapKeySet extends ReadOnlySet {
    public final transient KeyValueList keyList;
    public final transient PackedMap map;

    public MapKeySet(PackedMap packedMap, KeyValueList keyValueList) {
        this.map = packedMap;
        this.keyList = keyValueList;
    }

    @Override
    public boolean contains(Object obj) {
        // A key counts as present only when the map returns a non-null value for it.
        return this.map.get(obj) != null;
    }

    @Override
    public ReadOnlyList asList() {
        return this.keyList;
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        return this.keyList.copyIntoArray(offset, target);
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @Override
    public ReadOnlyIterator listIterator() {
        return this.keyList.listIterator(0);
    }

    @Override
    public int size() {
        // The size comes from the map's count, not from the key list, so the two must hold the
        // same number of keys.
        return this.map.count;
    }
}
