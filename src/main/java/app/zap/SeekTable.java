/*
 * Wraps one ArrayList whose meaning depends on which methods a caller uses. The time methods a, b,
 * c, d, e and indexOfTimeAfter read the entries as CuesWithTiming in ascending startTimeUs order;
 * c keeps that order when inserting, but addItem appends without checking. toHeaders and
 * removeHeader read the entries as alternating header names and values. keyOf supplies the key for
 * each element under Grouping. The type set by each constructor decides the initial capacity and
 * which class keyOf casts to.
 */
package app.zap;

import app.media2.GroupedItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.CuesWithTiming;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import kotlin.collections.Grouping;

/**
 * List-backed helper shared by several roles; {@code type} selects the role where behaviour differs.
 */
public final class SeekTable implements Grouping {

    public final int type;

    public final ArrayList entries;

    /**
     * Type 1 presizes for 20 entries; every other value, including 2, 6 and 7, starts with a
     * default ArrayList.
     */
    public SeekTable(int type, byte marker) {
        this.type = type;
        switch (type) {
            case 1:
                this.entries = new ArrayList(20);
                return;
            case 2:
            default:
                this.entries = new ArrayList();
                return;
            case 6:
                this.entries = new ArrayList();
                return;
            case 7:
                this.entries = new ArrayList();
                return;
        }
    }

    @Override
    public Iterator sourceIterator() {
        switch (this.type) {
            case 2:
                return this.entries.iterator();
            default:
                return this.entries.iterator();
        }
    }

    /**
     * Type 4, sized for a single entry.
     */
    public SeekTable() {
        this.type = 4;
        this.entries = new ArrayList(1);
    }

    public SeekTable(int type, ArrayList entries) {
        this.type = type;
        this.entries = entries;
    }

    public ImmutableList a(long timeUs) {
        // Index 0 means no entry has started by timeUs. Otherwise the latest-starting entry wins
        // while still open. With [0,10) and [20,30), a(15) finds entry 0 ended and falls back to
        // an empty list.
        int index = indexOfTimeAfter(timeUs);
        if (index == 0) {
            return ImmutableList.of();
        }
        CuesWithTiming entry = (CuesWithTiming) this.entries.get(index - 1);
        long endTimeUs = entry.endTimeUs;
        if (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) {
            return entry.cues;
        }
        return ImmutableList.of();
    }

    /**
     * Returns the next time after timeUs at which the active entries change, or Long.MIN_VALUE if
     * there is none or the list is empty. An end of -9223372036854775807L counts as open and is
     * never returned. With entries [0,10) and [20,30), b(5) is 10, b(15) is 20, b(25) is 30 and
     * b(35) is Long.MIN_VALUE.
     */
    public long b(long timeUs) {
        ArrayList list = this.entries;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((CuesWithTiming) list.get(0)).startTimeUs) {
            return ((CuesWithTiming) list.get(0)).startTimeUs;
        }
        for (int i = 1; i < list.size(); i++) {
            CuesWithTiming entry = (CuesWithTiming) list.get(i);
            long startTimeUs = entry.startTimeUs;
            long nextStartTimeUs = entry.startTimeUs;
            if (timeUs < startTimeUs) {
                long previousEndTimeUs = ((CuesWithTiming) list.get(i - 1)).endTimeUs;
                if (previousEndTimeUs != -9223372036854775807L && previousEndTimeUs > timeUs
                        && previousEndTimeUs < nextStartTimeUs) {
                    return previousEndTimeUs;
                }
                return nextStartTimeUs;
            }
        }
        long lastEndTimeUs = ((CuesWithTiming) Iterables.getLast(list)).endTimeUs;
        if (lastEndTimeUs == -9223372036854775807L || timeUs >= lastEndTimeUs) {
            return Long.MIN_VALUE;
        }
        return lastEndTimeUs;
    }

    /**
     * Inserts the entry after the last entry whose start is less than or equal to its own, so
     * equal starts keep insertion order. Returns true only if the entry covers timeUs and no
     * later-starting entry has already begun by then, since a() prefers the latest start. With
     * [5,20) present, adding [0,10) at time 7 returns false. A start of -9223372036854775807L
     * fails checkArgument with IllegalArgumentException.
     */
    public boolean c(CuesWithTiming entry, long timeUs) {
        long startTimeUs = entry.startTimeUs;
        Assertions.checkArgument(startTimeUs != -9223372036854775807L);
        long endTimeUs = entry.endTimeUs;
        boolean current = false;
        if (startTimeUs <= timeUs && (endTimeUs == -9223372036854775807L || timeUs < endTimeUs)) {
            current = true;
        }
        ArrayList list = this.entries;
        for (int index = list.size() - 1; index >= 0; index--) {
            if (startTimeUs >= ((CuesWithTiming) list.get(index)).startTimeUs) {
                list.add(index + 1, entry);
                return current;
            }
            if (((CuesWithTiming) list.get(index)).startTimeUs <= timeUs) {
                current = false;
            }
        }
        list.add(0, entry);
        return current;
    }

    public void clear() {
        this.entries.clear();
    }

    /**
     * Returns the most recent time at or before timeUs at which the active entries changed. It
     * returns -9223372036854775807L when the list is empty or timeUs is before the first start.
     * With [0,10) and [20,30), d(5) is 0, d(15) is 10, d(20) is 20, d(25) is 20 and d(35) is 30.
     */
    public long d(long timeUs) {
        ArrayList list = this.entries;
        if (list.isEmpty() || timeUs < ((CuesWithTiming) list.get(0)).startTimeUs) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < list.size(); i++) {
            long startTimeUs = ((CuesWithTiming) list.get(i)).startTimeUs;
            if (timeUs == startTimeUs) {
                return startTimeUs;
            }
            if (timeUs < startTimeUs) {
                CuesWithTiming previous = (CuesWithTiming) list.get(i - 1);
                long previousEndTimeUs = previous.endTimeUs;
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs > timeUs) ? previous.startTimeUs : previousEndTimeUs;
            }
        }
        CuesWithTiming last = (CuesWithTiming) Iterables.getLast(list);
        long lastEndTimeUs = last.endTimeUs;
        return (lastEndTimeUs == -9223372036854775807L || timeUs < lastEndTimeUs) ? last.startTimeUs : lastEndTimeUs;
    }

    /**
     * Drops entries before the first one starting after timeUs. The entry just before that point
     * is kept if its end is open or not yet passed. With [0,10) and [20,30), e(15) removes only
     * [0,10). e(25) also removes only [0,10), because [20,30) is still open at 25.
     */
    public void e(long timeUs) {
        int index = indexOfTimeAfter(timeUs);
        if (index == 0) {
            return;
        }
        ArrayList list = this.entries;
        long endTimeUs = ((CuesWithTiming) list.get(index - 1)).endTimeUs;
        if (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) {
            index--;
        }
        list.subList(0, index).clear();
    }

    public void addItem(Object item) {
        this.entries.add(item);
    }

    /**
     * A null argument is ignored. An array, Collection, other Iterable or Iterator has its
     * elements appended in order. Any other type throws UnsupportedOperationException.
     */
    public void addAllItems(Object items) {
        if (items != null) {
            boolean isArray = items instanceof Object[];
            ArrayList list = this.entries;
            if (isArray) {
                Object[] array = (Object[]) items;
                if (array.length > 0) {
                    list.ensureCapacity(list.size() + array.length);
                    Collections.addAll(list, array);
                    return;
                }
                return;
            }
            if (items instanceof Collection) {
                list.addAll((Collection) items);
                return;
            }
            if (items instanceof Iterable) {
                Iterator it = ((Iterable) items).iterator();
                while (it.hasNext()) {
                    list.add(it.next());
                }
                return;
            }
            if (items instanceof Iterator) {
                Iterator it2 = (Iterator) items;
                while (it2.hasNext()) {
                    list.add(it2.next());
                }
            } else {
                throw new UnsupportedOperationException("Don't know how to spread " + String.valueOf(items.getClass()));
            }
        }
    }

    /**
     * The entries must be Strings in name, value order. OkHttp's Headers.of rejects an odd count
     * or null values with IllegalArgumentException.
     */
    public okhttp3.Headers toHeaders() {
        String[] empty = new String[0];
        String[] namesAndValues = (String[]) this.entries.toArray(empty);
        return okhttp3.Headers.of(namesAndValues);
    }

    /** Index of the first entry starting after {@code timeUs}, or the entry count. */
    public int indexOfTimeAfter(long timeUs) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (timeUs < ((CuesWithTiming) this.entries.get(i)).startTimeUs) {
                return i;
            }
        }
        return this.entries.size();
    }

    /** Removes every name/value pair whose name matches, ignoring case. */
    public void removeHeader(String name) {
        // Steps over name positions only. Two removals at i drop a name and its value. i -= 2
        // makes the next pass re-check the same index, which now holds the following pair.
        // Removing "a" from [A, 1, a, 2] empties the list.
        for (int i = 0; i < this.entries.size(); i += 2) {
            if (name.equalsIgnoreCase((String) this.entries.get(i))) {
                this.entries.remove(i);
                this.entries.remove(i);
                i -= 2;
            }
        }
    }

    /**
     * Type 2 keys FreshEpisode elements by podcast_key, and every other type keys GroupedItem
     * elements by key. An element of another class throws ClassCastException.
     */
    @Override
    public String keyOf(Object item) {
        switch (this.type) {
            case 2:
                return ((app.db.FreshEpisode) item).podcast_key;
            default:
                return ((GroupedItem) item).key;
        }
    }

    /**
     * Type 5, presized to capacity.
     */
    public SeekTable(int capacity) {
        this.type = 5;
        this.entries = new ArrayList(capacity);
    }
}
