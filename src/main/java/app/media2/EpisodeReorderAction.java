/*
 * Moves the channel whose key is code to number targetNumber in the database's channel table and
 * rewrites the rows of any channel it displaces. invoke reads all slots and snapshots them as a
 * number-to-key map, then deletes and reinserts rows. In insert mode the occupied run starting at
 * the target shifts up by one; otherwise the occupant swaps into the moved channel's old number.
 */
package app.media2;

import app.db.ChannelSlot;
import f7.Function1;
import g7.Intrinsics;
import i3.Database;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import p6.Unit;
import q6.a0_2;
import q6.b0_2;
import q6.o_2;
import app.db.queries.e_2;

public final class EpisodeReorderAction implements Function1 {
    public final String code;
    public final boolean insert;
    public final ChannelNumbering store;
    public final long targetNumber;

    public EpisodeReorderAction(ChannelNumbering channelNumbering, long j, String str, boolean z) {
        this.store = channelNumbering;
        this.targetNumber = j;
        this.code = str;
        this.insert = z;
    }

    @Override
    public final Object invoke(Object obj) {
        ((e_2) obj).getClass();
        ChannelNumbering channelNumbering = this.store;
        Database database = channelNumbering.store;
        Iterable slots = database.dao.channels().all();
        Iterator iterator = slots.iterator();
        ChannelSlot found = null;
        while (iterator.hasNext()) {
            ChannelSlot slot = (ChannelSlot) iterator.next();
            if (Intrinsics.areEqual(slot.channelKey, this.code)) {
                found = slot;
                break;
            }
        }
        Long currentNumber = null;
        if (found != null) {
            currentNumber = found.number;
        }
        // The channel is already at the target, so nothing is written.
        if (currentNumber != null && currentNumber.longValue() == this.targetNumber) {
            return Unit.INSTANCE;
        }
        int hashCapacity = b0_2.P(o_2.g0(slots, 10));
        if (hashCapacity < 16) {
            hashCapacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(hashCapacity);
        for (ChannelSlot slot : (Iterable<ChannelSlot>) slots) {
            linkedHashMap.put(slot.number, slot.channelKey);
        }
        // currentNumber is removed from this copy below, so the moved channel's old number counts
        // as free when the run is measured.
        Map mutableNumbers = new LinkedHashMap(linkedHashMap);
        String occupant = (String) mutableNumbers.get(Long.valueOf(this.targetNumber));
        database.dao.deleteByKey(this.code);
        if (currentNumber != null) {
            mutableNumbers.remove(Long.valueOf(currentNumber.longValue()));
        }
        if (occupant != null) {
            if (this.insert) {
                // Find the end of the run of occupied numbers starting at the target
                long last;
                // The loop stops at 99 or at the first free number. Example: code sits at 5 with
                // target 3, and 3 and 4 are taken. Because 5 was removed from the map, last ends
                // at 4; then 4 moves to 5, 3 moves to 4, and code takes 3.
                for (last = this.targetNumber; last < 99L; last++) {
                    if (mutableNumbers.get(Long.valueOf(last + 1L)) == null) {
                        break;
                    }
                }
                if (this.targetNumber <= last) {
                    // Shift the run up by one, starting from its end
                    while (true) {
                        String key = (String) a0_2.Q(mutableNumbers, Long.valueOf(last));
                        database.dao.deleteByKey(key);
                        long next = last + 1L;
                        // A key pushed past 99 is deleted and not written back.
                        if (next <= 99L) {
                            database.dao.insertChannel(next, key);
                        }
                        if (last == this.targetNumber) {
                            break;
                        }
                        last += -1L;
                    }
                }
            } else {
                database.dao.deleteByKey(occupant);
                // If the moved channel had no number, or one above 99, the occupant stays deleted.
                if (currentNumber != null && currentNumber.longValue() <= 99L) {
                    database.dao.insertChannel(currentNumber.longValue(), occupant);
                }
            }
        }
        database.dao.insertChannel(this.targetNumber, this.code);
        return Unit.INSTANCE;
    }
}
