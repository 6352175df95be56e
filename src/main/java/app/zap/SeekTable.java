package app.zap;

import app.media2.GroupedItem;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/**
 * List-backed helper shared by several roles; {@code type} selects the role where behaviour differs.
 */
public final class SeekTable implements q6.y_2, k0.a_2 {

    public final int type;

    public final ArrayList entries;

    /**
     * Type 1 presizes for 20 entries. Types 2, 6, 7 and any other type start with the default
     * capacity.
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
    public Iterator K() {
        switch (this.type) {
            case 2:
                return this.entries.iterator();
            default:
                return this.entries.iterator();
        }
    }

    public SeekTable(e8.Origin origin) {
        this.type = 4;
        this.entries = new ArrayList(1);
    }

    public SeekTable(int type, ArrayList entries) {
        this.type = type;
        this.entries = entries;
    }

    @Override
    public w2.g0_2 a(long timeUs) {
        // Index 0 means no entry has started by timeUs. Otherwise the latest-starting entry wins
        // while still open. With [0,10) and [20,30), a(15) finds entry 0 ended and falls back to
        // w2.v0_2.m.
        int index = indexOfTimeAfter(timeUs);
        if (index == 0) {
            w2.e0_2 emptyMarker = w2.g0_2.j;
            return w2.v0_2.m;
        }
        n1.a_2 entry = (n1.a_2) this.entries.get(index - 1);
        long endTimeUs = entry.d;
        // An end of -9223372036854775807L is treated as open-ended here and in the timed methods
        // below.
        if (endTimeUs == -9223372036854775807L || timeUs < endTimeUs) {
            return entry.a;
        }
        w2.e0_2 emptyMarker = w2.g0_2.j;
        return w2.v0_2.m;
    }

    @Override
    public long b(long timeUs) {
        // Next time after timeUs at which a's result can change, or Long.MIN_VALUE if none. With
        // [0,10) and [20,30): b(5)=10, b(12)=20, b(25)=30, b(30)=Long.MIN_VALUE.
        ArrayList list = this.entries;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((n1.a_2) list.get(0)).b) {
            return ((n1.a_2) list.get(0)).b;
        }
        for (int i = 1; i < list.size(); i++) {
            n1.a_2 entry = (n1.a_2) list.get(i);
            long startTimeUs = entry.b;
            long nextStartTimeUs = entry.b;
            if (timeUs < startTimeUs) {
                long previousEndTimeUs = ((n1.a_2) list.get(i - 1)).d;
                if (previousEndTimeUs != -9223372036854775807L && previousEndTimeUs > timeUs
                        && previousEndTimeUs < nextStartTimeUs) {
                    return previousEndTimeUs;
                }
                return nextStartTimeUs;
            }
        }
        long lastEndTimeUs = ((n1.a_2) w2.q_2.i(list)).d;
        if (lastEndTimeUs == -9223372036854775807L || timeUs >= lastEndTimeUs) {
            return Long.MIN_VALUE;
        }
        return lastEndTimeUs;
    }

    @Override
    public boolean c(n1.a_2 entry, long timeUs) {
        // Keeps entries sorted by start. Scanning from the end, the entry goes after the last one
        // starting no later, so equal starts keep insertion order and in-order appends check one
        // element.
        long startTimeUs = entry.b;
        ba.a_2.i(startTimeUs != -9223372036854775807L);
        long endTimeUs = entry.d;
        // True only if the entry covers timeUs and no later-starting entry has begun by timeUs, so
        // a(timeUs) would now pick it.
        boolean current = false;
        if (startTimeUs <= timeUs && (endTimeUs == -9223372036854775807L || timeUs < endTimeUs)) {
            current = true;
        }
        ArrayList list = this.entries;
        for (int index = list.size() - 1; index >= 0; index--) {
            if (startTimeUs >= ((n1.a_2) list.get(index)).b) {
                list.add(index + 1, entry);
                return current;
            }
            if (((n1.a_2) list.get(index)).b <= timeUs) {
                current = false;
            }
        }
        list.add(0, entry);
        return current;
    }

    @Override
    public void clear() {
        this.entries.clear();
    }

    @Override
    public long d(long timeUs) {
        // Latest change time at or before timeUs, or -9223372036854775807L when empty or before
        // the first start. With [0,10) and [20,30): d(5)=0, d(15)=10, d(25)=20, d(35)=30.
        ArrayList list = this.entries;
        if (list.isEmpty() || timeUs < ((n1.a_2) list.get(0)).b) {
            return -9223372036854775807L;
        }
        for (int i = 1; i < list.size(); i++) {
            long startTimeUs = ((n1.a_2) list.get(i)).b;
            if (timeUs == startTimeUs) {
                return startTimeUs;
            }
            if (timeUs < startTimeUs) {
                n1.a_2 previous = (n1.a_2) list.get(i - 1);
                long previousEndTimeUs = previous.d;
                return (previousEndTimeUs == -9223372036854775807L || previousEndTimeUs > timeUs) ? previous.b : previousEndTimeUs;
            }
        }
        n1.a_2 last = (n1.a_2) w2.q_2.i(list);
        long lastEndTimeUs = last.d;
        return (lastEndTimeUs == -9223372036854775807L || timeUs < lastEndTimeUs) ? last.b : lastEndTimeUs;
    }

    @Override
    public void e(long timeUs) {
        // Drops entries that no longer matter from timeUs on, keeping the last started one while
        // open. With [0,10), [20,30), [40,50): e(25) removes [0,10); e(35) removes both first two.
        int index = indexOfTimeAfter(timeUs);
        if (index == 0) {
            return;
        }
        ArrayList list = this.entries;
        long endTimeUs = ((n1.a_2) list.get(index - 1)).d;
        if (endTimeUs == -9223372036854775807L || endTimeUs >= timeUs) {
            index--;
        }
        list.subList(0, index).clear();
    }

    public void addItem(Object item) {
        this.entries.add(item);
    }

    public void addAllItems(Object items) {
        // null is ignored and an empty array adds nothing. Arrays, Collections, Iterables and
        // Iterators are spread in order; any other type throws.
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

    public bb.o_2 toHeaders() {
        Object companion = bb.o_2.j_2;
        String[] empty = new String[0];
        // Entries must all be Strings, alternating name and value. Any other element makes toArray
        // throw ArrayStoreException.
        String[] namesAndValues = (String[]) this.entries.toArray(empty);
        return new bb.o_2(namesAndValues);
    }

    /** Index of the first entry starting after {@code timeUs}, or the entry count. */
    public int indexOfTimeAfter(long timeUs) {
        for (int i = 0; i < this.entries.size(); i++) {
            if (timeUs < ((n1.a_2) this.entries.get(i)).b) {
                return i;
            }
        }
        return this.entries.size();
    }

    /** Removes every name/value pair whose name matches, ignoring case. */
    public void removeHeader(String name) {
        // Each match removes the name and value at i. Stepping back by 2 rechecks i, which now
        // holds the next pair.
        for (int i = 0; i < this.entries.size(); i += 2) {
            if (name.equalsIgnoreCase((String) this.entries.get(i))) {
                this.entries.remove(i);
                this.entries.remove(i);
                i -= 2;
            }
        }
    }

    @Override
    public String k(Object item) {
        // Type 2 expects app.db.FreshEpisode items and every other type GroupedItem items. A
        // mismatched item throws ClassCastException.
        switch (this.type) {
            case 2:
                return ((app.db.FreshEpisode) item).podcastKey;
            default:
                return ((GroupedItem) item).key;
        }
    }

    public SeekTable(int capacity) {
        this.type = 5;
        this.entries = new ArrayList(capacity);
    }
}
