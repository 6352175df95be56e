/*
 * Gives one Iterable type several element sources: the constructor stores a kind and a source, and
 * iterator() switches on kind to build an iterator over that source, such as the characters of a
 * String, the items of an array or an iterator obtained from a factory.
 */
package app.dispatch;

import java.util.Iterator;

import markers.SegmentCollection;

import runtime.ArrayIterable;

import structure.ElementArray;

import text.StringCharIterator;

/** Iterable whose iterator source is chosen by {@code kind}. */
public final class DispatchIterable implements Iterable, SegmentCollection {
    /**
     * Any value outside 0 to 3 selects the ElementArray branch.
     */
    public final int kind;
    public final Object source;

    public DispatchIterable(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ((ArtistInfo) this.source).iterator();
            case 1:
                return new StringCharIterator((String) this.source);
            case 2:
                Object[] array = (Object[]) this.source;
                return new ArrayIterable(array);
            case 3:
                // The factory is asked for a new iterator on each call, so each pass over kind 3
                // starts fresh.
                return new CollectionWrapper((Iterator) ((functions.Factory) this.source).create());
            default:
                return new ArrayIterable((ElementArray) this.source);
        }
    }
}
