/*
 * Iterator with no elements: hasNext is always false and next returns null.
 */
package util;

import java.util.Iterator;


/** Iterator ohne Elemente. */
public final class EmptyIterator implements Iterator {

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        return null;
    }
}
