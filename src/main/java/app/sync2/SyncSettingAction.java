/*
 * Bundles three settings actions selected by variant, each returning Unit. Variant 0 resets sync
 * state when the stored sync group differs from value or change is set: it clears sync_item and
 * sync_peer, stores the new group, and sets or removes the sync.fresh flag. Variant 1 removes the
 * slot for a channel key. When change is set and the freed number is at most 99, it moves the
 * following occupied slots down by one. Any other variant applies a slot preset from value to a
 * ChannelRepository, then stores the upper-cased preset as slots.preset.
 */
package app.sync2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.collections.MapsKt;
import app.db.ChannelSlot;
import app.db.ColumnMapper;
import app.db.AppQueries;
import app.db.RowMapper;
import app.db2.Transaction;
import app.db2.SqlDatabase;
import kotlin.jvm.internal.Intrinsics;
import app.media2.ChannelNumbering;
import app.media2.ChannelRepository;
import app.data.AppDatabase;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import runtime.Equality;

public final class SyncSettingAction implements Function1 {
    public final int variant;
    public final boolean change;
    public final Object owner;
    public final String value;

    /**
     * owner must be a SyncEngine for variant 0 and a ChannelNumbering for variant 1, because
     * invoke casts it that way.
     */
    public SyncSettingAction(Object owner, String str, boolean z, int i) {
        this.variant = i;
        this.owner = owner;
        this.value = str;
        this.change = z;
    }

    /**
     * Variant 2 is handled by the default branch of invoke, with a ChannelRepository owner.
     */
    public SyncSettingAction(boolean z, ChannelRepository channelRepository, String str) {
        this.variant = 2;
        this.change = z;
        this.owner = channelRepository;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                final SyncEngine syncEngine = (SyncEngine) this.owner;
                final String str = this.value;
                // An equal group with change unset does nothing; change set wipes state even when
                // the group is the same.
                if (!Equality.areEqual(syncEngine.db().queryByKeyE("sync.group").executeAsOneOrNull(), str) || this.change) {
                    AppQueries itemDatabase = syncEngine.db();
                    ((SqlDatabase) itemDatabase.driver).execute(-775007273, "DELETE FROM sync_item", null);
                    itemDatabase.notifyQueries(-775007273, new ColumnMapper(8));
                    AppQueries peerDatabase = syncEngine.db();
                    ((SqlDatabase) peerDatabase.driver).execute(-768989336, "DELETE FROM sync_peer", null);
                    peerDatabase.notifyQueries(-768989336, new RowMapper(27));
                    syncEngine.db().putSetting("sync.group", str);
                    AppQueries holder = syncEngine.db();
                    if (this.change) {
                        holder.putSetting("sync.fresh", "1");
                    } else {
                        holder.removeSetting("sync.fresh");
                    }
                    break;
                }
                break;
            case 1:
                final AppDatabase dataStore = ((ChannelNumbering) this.owner).store;
                final String str2 = this.value;
                final boolean z = this.change;
                // All slots are loaded once; the same list serves both the search and the number
                // map below.
                Iterable iterable = (Iterable) dataStore.queries.allChannelSlots().executeAsList();
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    } else {
                        obj = it.next();
                        // The first slot whose channelKey equals value wins; obj ends up null when
                        // none matches.
                        if (Equality.areEqual(((ChannelSlot) obj).channelKey, str2)) {
                            break;
                        }
                    }
                }
                ChannelSlot channelSlot = (ChannelSlot) obj;
                Long l = channelSlot != null ? channelSlot.number : null;
                // The slot is deleted even when no renumbering follows.
                dataStore.queries.deleteChannelSlot(str2);
                // Renumbering runs only when change is set and a slot was found with a number of
                // 99 or less.
                if (z && l != null && l.longValue() <= 99) {
                    // The map capacity follows the slot count, with a floor of 16.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                    Iterator it2 = iterable.iterator();
                    while (it2.hasNext()) {
                        ChannelSlot channelSlot2 = (ChannelSlot) it2.next();
                        // Numbers map to keys from the list loaded before the delete; the deleted
                        // slot's own number is still present but is never looked up, as the scan
                        // starts above it.
                        linkedHashMap.put(channelSlot2.number, channelSlot2.channelKey);
                    }
                    long longValue = l.longValue();
                    // shift the following slots up by one until the first gap
                    while (true) {
                        // Example: deleting slot 5 with slots 6 and 7 taken and 8 free moves 6 to
                        // 5 and 7 to 6, then stops at 8; the scan never goes past 99.
                        longValue++;
                        if (longValue <= 99) {
                            String str3 = (String) linkedHashMap.get(Long.valueOf(longValue));
                            if (str3 == null) {
                                break;
                            }
                            // Each moved key's old row is deleted before it is saved under the
                            // lower number.
                            dataStore.queries.deleteChannelSlot(str3);
                            dataStore.queries.saveChannelSlot(longValue - 1, str3);
                        } else {
                            break;
                        }
                    }
                }
                break;
            default:
                Transaction input = (Transaction) obj;
                boolean z2 = this.change;
                String str4 = this.value;
                // With change set, value is resolved to channel keys, renumbered, and the
                // slots.follow setting is removed; otherwise the upper-cased value is passed to
                // assignSlots.
                if (z2) {
                    ((ChannelRepository) this.owner).numbering.renumber(ChannelNumbering.resolveKeysFrom(str4, ((ChannelRepository) this.owner).numbering.loadChannelEntries()), true);
                    ((ChannelRepository) this.owner).store.queries.removeSetting("slots.follow");
                } else {
                    ((ChannelRepository) this.owner).numbering.assignSlots(str4.toUpperCase(Locale.ROOT), ((ChannelRepository) this.owner).numbering.loadChannelEntries());
                }
                AppQueries databaseHolder = ((ChannelRepository) this.owner).store.queries;
                // The preset is stored upper-cased in both branches, using Locale.ROOT so the
                // result does not depend on the device locale.
                String upperCase = str4.toUpperCase(Locale.ROOT);
                databaseHolder.putSetting("slots.preset", upperCase);
                break;
        }
        return Unit.INSTANCE;
    }
}
