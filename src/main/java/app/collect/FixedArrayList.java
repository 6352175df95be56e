/*
 * Read-only list backed by an array of which only a leading run of slots is in use; it hands that
 * array out directly for bulk reads.
 */
package app.collect;

import app.util.AppUtils;

import java.util.Objects;

public final class FixedArrayList extends ReadOnlyList {

    /**
     * One shared empty instance with a zero-length array.
     */
    public static final FixedArrayList EMPTY = new FixedArrayList(0, new Object[0]);
    public final transient Object[] elements;

    /**
     * Can be smaller than elements.length, and only slots 0 to length-1 are elements.
     */
    public final transient int length;

    public FixedArrayList(int length, Object[] elements) {
        this.elements = elements;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        AppUtils.checkElementIndex(index, this.length);
        return Objects.requireNonNull(this.elements[index]);
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        Object[] source = this.elements;
        int count = this.length;
        // The target needs room for offset+count slots or arraycopy throws; with offset 2 and
        // length 3 slots 2 to 4 are filled and 5 is returned as the next free index.
        System.arraycopy(source, 0, target, offset, count);
        return offset + count;
    }

    @Override
    public Object[] internalArray() {
        // The backing array itself is returned, and callers must stop at getLength because slots
        // past it are not elements.
        return this.elements;
    }

    @Override
    public int getLength() {
        return this.length;
    }

    @Override
    public int getOffset() {
        return 0;
    }

    @Override
    public boolean isPartial() {
        return false;
    }

    @Override
    public int size() {
        return this.length;
    }
}
