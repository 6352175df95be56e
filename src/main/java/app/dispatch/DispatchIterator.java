/*
 * Yields its one element once. The pending flag starts true and hasNext reports it. The first
 * next() clears the flag and returns either the stored source, for kinds 0 and 1, or the element
 * read from an ElementHolder at that moment, for other kinds. Later next() calls go to
 * ChannelRef.noMoreElements(), and remove() always throws UnsupportedOperationException.
 */
package app.dispatch;

import java.util.Iterator;

import holders.ElementHolder;

import markers.SegmentCollection;

/** Read-only iterator that yields a single element once. */
public final class DispatchIterator implements Iterator, SegmentCollection {
    public final int kind;
    public final Object source;
    /**
     * True until the first next(); it is never reset, so an instance serves a single pass.
     */
    public boolean pending;

    public DispatchIterator(int i, Object obj) {
        this.kind = i;
        this.source = obj;
        this.pending = true;
    }

    @Override
    public final boolean hasNext() {
        // All three branches return the same flag, so kind has no effect on hasNext.
        switch (this.kind) {
            case 0:
                return this.pending;
            case 1:
                return this.pending;
            default:
                return this.pending;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (this.pending) {
                    this.pending = false;
                    return this.source;
                }
                // Once the element has been taken, the call goes to ChannelRef.noMoreElements(),
                // and null is returned only if that call comes back.
                ChannelRef.noMoreElements();
                return null;
            case 1:
                if (this.pending) {
                    this.pending = false;
                    return this.source;
                }
                ChannelRef.noMoreElements();
                return null;
            default:
                if (this.pending) {
                    this.pending = false;
                    // The holder's element is read when next() runs, not at construction, so a
                    // change made to it before this call is what gets returned.
                    return ((ElementHolder) this.source).element;
                }
                ChannelRef.noMoreElements();
                return null;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // Kind 1 throws without a message, while the other kinds carry the read-only text.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
