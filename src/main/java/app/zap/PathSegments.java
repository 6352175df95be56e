/*
 * Presents a path string as a read-only List of decoded segments without storing them, so every
 * query re-scans the text from the start. Each pass calls ca.p_2.R0 with '/' and the current
 * start. The result marks the end of the current piece, and -1 means the rest of the text. Pieces
 * of length zero between separators are skipped, and the rest are percent-decoded through
 * substringOf. The get, size, indexOf, lastIndexOf, subList and toString methods each repeat this
 * scan, so each costs time linear in the path length. Every mutator throws
 * UnsupportedOperationException.
 */
package app.zap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.sequences.SequencesKt;

/**
 * Read-only list view over the '/'-separated, non-empty segments of a path.
 * A trailing separator yields one final empty segment.
 */
public final class PathSegments implements List, kotlin.jvm.internal.markers.KMappedMarker {
    /**
     * Raw, undecoded text. equals and hashCode use it directly, so "a//b" and "a/b" are unequal
     * even though both list [a, b].
     */
    public final String path;

    public PathSegments(String path) {
        this.path = path;
    }

    /**
     * Returns text[start, end) percent-decoded as UTF-8 through Ktor's decodeURLPart, with start
     * and end given before text. An empty range returns "" without decoding. Decoding runs after
     * splitting, so a "%2F" inside a piece becomes a '/' within one segment instead of a new
     * split.
     */
    public static final String substringOf(int start, int end, String text) {
        if (start == end) {
            return "";
        }
        return io.ktor.http.CodecsKt.decodeURLPart(text, start, end, kotlin.text.Charsets.UTF_8);
    }

    /**
     * Returns the position of the first decoded segment equal to segment, counting only non-empty
     * pieces, or -1; empty text always gives -1. The for-condition ends the loop only when the
     * text ends with '/'. The check after the loop then tests the trailing empty segment, whose
     * index is the count of non-empty pieces. So indexOfSegment("a/b/", "") is 2, while
     * indexOfSegment("a/b", "") is -1.
     */
    public static int indexOfSegment(String text, String segment) {
        int length = text.length();
        if (length != 0) {
            int index = 0;
            int slash;
            for (int start = 0; start < length; start = slash + 1) {
                slash = ca.p_2.R0(text, '/', start, 4);
                int end;
                if (slash == -1) {
                    end = length;
                } else {
                    end = slash;
                }
                if (end != start) {
                    int next = index + 1;
                    if (Intrinsics.areEqual(substringOf(start, end, text), segment)) {
                        return index;
                    }
                    index = next;
                }
                if (slash == -1) {
                    return -1;
                }
            }
            if (!Intrinsics.areEqual(substringOf(length, length, text), segment)) {
                return -1;
            }
            return index;
        }
        return -1;
    }

    /**
     * Decodes every segment into a fresh ArrayList, then returns its listIterator at index. An
     * index outside 0..size makes ArrayList throw IndexOutOfBoundsException. "/a" gives [a], and
     * "/" gives [""], because its only piece is empty but the text ends with '/'.
     */
    public static ListIterator segmentIterator(String text, int index) {
        ArrayList list = new ArrayList<>();
        int length = text.length();
        if (length != 0) {
            int slash;
            for (int start = 0; start < length; start = slash + 1) {
                slash = ca.p_2.R0(text, '/', start, 4);
                int end;
                if (slash == -1) {
                    end = length;
                } else {
                    end = slash;
                }
                if (end != start) {
                    list.add(substringOf(start, end, text));
                }
                if (slash == -1) {
                    return list.listIterator(index);
                }
            }
            list.add(substringOf(length, length, text));
        }
        return list.listIterator(index);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object object) {
        if (!(object instanceof String)) {
            return false;
        }
        String segment = (String) object;
        return indexOfSegment(path, segment) >= 0;
    }

    /**
     * An empty collection gives true. Every element is cast to String and needs its own full scan
     * of the path.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        if (!collection.isEmpty()) {
            for (String segment : (Collection<String>) collection) {
                if (indexOfSegment(path, segment) >= 0) {
                    continue;
                }
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof PathSegments) {
            String otherPath = ((PathSegments) object).path;
            if (this.path.equals(otherPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Counts non-empty pieces until the count reaches index. A path ending in '/' has its trailing
     * empty segment at the last index, so get(2) of "a/b/" is "". A negative index, or one past
     * the end, goes to k1.n_2.fail with "Index N is out of bounds".
     */
    @Override
    public final Object get(int index) {
        if (index >= 0) {
            String path = this.path;
            int length = path.length();
            search: {
                if (length != 0) {
                    int count = 0;
                    int slash;
                    for (int start = 0; start < length; start = slash + 1) {
                        slash = ca.p_2.R0(path, '/', start, 4);
                        int end;
                        if (slash == -1) {
                            end = length;
                        } else {
                            end = slash;
                        }
                        if (end != start) {
                            int next = count + 1;
                            if (count == index) {
                                return substringOf(start, end, path);
                            }
                            count = next;
                        }
                        if (slash == -1) {
                            // Reached when the text does not end with '/', so no trailing empty
                            // segment exists to match.
                            break search;
                        }
                    }
                    if (count == index) {
                        return substringOf(length, length, path);
                    }
                }
            }
            k1.n_2.fail(helpers.CursorHelper.concat(index, "Index ", " is out of bounds"));
        } else {
            k1.n_2.fail(helpers.CursorHelper.concat(index, "Index ", " is out of bounds"));
        }
        return null;
    }

    @Override
    public final int hashCode() {
        return path.hashCode();
    }

    @Override
    public final int indexOf(Object object) {
        if (!(object instanceof String)) {
            return -1;
        }
        String segment = (String) object;
        return indexOfSegment(path, segment);
    }

    /**
     * Tests the raw text length, not the segments. "/" is not empty and has size 1, which agrees
     * with the trailing-empty-segment rule.
     */
    @Override
    public final boolean isEmpty() {
        return path.length() == 0;
    }

    @Override
    public final Iterator iterator() {
        // Iterates through a SegmentSequenceBlock over the raw path, whereas listIterator builds
        // the whole decoded list first.
        return SequencesKt.iterator(new SegmentSequenceBlock(path, null));
    }

    /**
     * last holds the latest matching position. For a piece that does not match, count is reset to
     * last before being copied back, so last is unchanged; for a match, last takes that piece's
     * index. lastIndexOf("a") of "a/b/a" is 2. A matching trailing empty segment wins, because it
     * comes last. A non-String argument or an empty path gives -1.
     */
    @Override
    public final int lastIndexOf(Object object) {
        if (object instanceof String) {
            String segment = (String) object;
            String path = this.path;
            int length = path.length();
            if (length != 0) {
                int last = -1;
                int count = 0;
                int slash;
                for (int start = 0; start < length; start = slash + 1) {
                    slash = ca.p_2.R0(path, '/', start, 4);
                    int end;
                    if (slash == -1) {
                        end = length;
                    } else {
                        end = slash;
                    }
                    if (end != start) {
                        int next = count + 1;
                        if (!Intrinsics.areEqual(substringOf(start, end, path), segment)) {
                            count = last;
                        }
                        last = count;
                        count = next;
                    }
                    if (slash == -1) {
                        return last;
                    }
                }
                if (Intrinsics.areEqual(substringOf(length, length, path), segment)) {
                    return count;
                }
                return last;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator() {
        return segmentIterator(path, 0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(UnaryOperator operator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        String path = this.path;
        int length = path.length();
        int start = 0;
        if (length != 0) {
            int count = 0;
            int slash;
            for (; start < length; start = slash + 1) {
                slash = ca.p_2.R0(path, '/', start, 4);
                if ((slash == -1 ? length : slash) != start) {
                    count++;
                }
                if (slash == -1) {
                    return count;
                }
            }
            // Runs only when the text ends with '/', and adds the trailing empty segment. So
            // "a//b" has size 2, "a/b/" has size 3, and "" has size 0.
            count++;
            return count;
        }
        return 0;
    }

    @Override
    public final void sort(Comparator comparator) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // fromIndex below 0 or above toIndex goes to s7.g_2.h. A toIndex past the end is not
        // rejected; the result stops at the last segment. The result is a new ArrayList, not a
        // view: subList(1, 3) of "a/b/c/d" gives [b, c].
        if (fromIndex >= 0 && fromIndex <= toIndex) {
            ArrayList list = new ArrayList<>();
            String path = this.path;
            int length = path.length();
            if (length != 0) {
                int count = 0;
                int slash;
                for (int start = 0; start < length; start = slash + 1) {
                    slash = ca.p_2.R0(path, '/', start, 4);
                    int end;
                    if (slash == -1) {
                        end = length;
                    } else {
                        end = slash;
                    }
                    if (end != start) {
                        int next = count + 1;
                        String segment = substringOf(start, end, path);
                        if (count >= toIndex) {
                            return list;
                        }
                        if (count >= fromIndex) {
                            list.add(segment);
                        }
                        count = next;
                    }
                    if (slash == -1) {
                        return list;
                    }
                }
                // The trailing empty segment's index is count, and it is added only if it lies in
                // [fromIndex, toIndex). For example, subList(0, 3) of "a/b/" is [a, b, ""].
                String segment = substringOf(length, length, path);
                if (count >= toIndex || count < fromIndex) {
                    return list;
                }
                list.add(segment);
            }
            return list;
        }
        s7.g_2.h(helpers.CursorHelper.concatPair(fromIndex, toIndex, "fromIndex=", ", toIndex="));
        return null;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CollectionToArray.toArray(this, array);
    }

    /**
     * Joins the decoded segments with ", " inside brackets, without quoting. "a/b/" renders as
     * "[a, b, ]" and "" renders as "[]".
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        String path = this.path;
        int length = path.length();
        if (length != 0) {
            int count = 0;
            int slash;
            for (int start = 0; start < length; start = slash + 1) {
                slash = ca.p_2.R0(path, '/', start, 4);
                int end;
                if (slash == -1) {
                    end = length;
                } else {
                    end = slash;
                }
                if (end != start) {
                    int next = count + 1;
                    String segment = substringOf(start, end, path);
                    if (count > 0) {
                        builder.append(", ");
                    }
                    builder.append(segment);
                    count = next;
                }
                if (slash == -1) {
                    return builder.append(']').toString();
                }
            }
            String segment = substringOf(length, length, path);
            if (count > 0) {
                builder.append(", ");
            }
            builder.append(segment);
        }
        return builder.append(']').toString();
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final ListIterator listIterator(int index) {
        return segmentIterator(this.path, index);
    }

    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }
}
