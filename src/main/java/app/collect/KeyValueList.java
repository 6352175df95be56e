/*
 * Read-only list over every other slot of a key/value table, starting at a fixed offset, so one
 * table can back either a key view or a value view.
 */
package app.collect;

import app.util.AppUtils;

import java.util.Objects;

public final class KeyValueList extends ReadOnlyList {
    public final transient int count;
    public final transient int offset;
    public final transient Object[] table;

    public KeyValueList(Object[] table, int offset, int count) {
        this.table = table;
        this.offset = offset;
        this.count = count;
    }

    @Override
    public Object get(int index) {
        AppUtils.checkElementIndex(index, this.count);
        // Element i sits at offset + 2i; with offset 1, index 2 reads slot 5, and a null slot
        // throws NullPointerException.
        return Objects.requireNonNull(this.table[(index * 2) + this.offset]);
    }

    @Override
    public boolean isPartial() {
        return true;
    }

    @Override
    public int size() {
        return this.count;
    }
}
