package util;

import java.util.Iterator;

import support.Closer;

/** Iterator ohne Elemente. */
public final class EmptyIterator extends Closer implements Iterator {

    @Override
    public boolean hasNext() {
        return false;
    }

    /**
     * Returns null instead of throwing. Callers must check hasNext first.
     */
    @Override
    public Object next() {
        return null;
    }
}
