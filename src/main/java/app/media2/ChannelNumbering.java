/*
 * Assigns channels to numbered slots and groups them into fixed number ranges. A country code is
 * resolved through CountryChannels.codeLookup and a MediaBridge into deduplicated channel keys.
 * renumber writes those keys into slots 1 to 99 in the channel_slot table, either replacing the
 * existing low slots or appending after them. assignSlots chains both steps and records the chosen
 * keys as the "slots.follow" setting. reorderChannels reads every channel in number order and
 * hands the mapped entries to a database transaction through CatalogItem.
 */
package app.media2;

import app.category.CountryChannels;
import app.media.MediaBridge;
import app.seed.shuffle.StoreSession;
import app.db.ChannelSlot;
import app.db.ChannelsForNumbering;
import app.db.IdStatementBinder;
import app.db.QueryDispatcher2;
import app.data.AppDatabase;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import c3.CatalogItem;

public final class ChannelNumbering {
    /**
     * Ordered table of number ranges, each with a label and a set of category tags. "Nonstop" and
     * "Radio" have empty tag sets, so no tag points to them directly. The gap from 1900 to 1999 is
     * not covered by any entry.
     */
    public static final List categories;
    /**
     * These three are looked up by label from categories during class initialization, so they are
     * the same instances that appear in the list.
     */
    public static final TimeSpan otherCategory;
    public static final TimeSpan nonstopCategory;
    public static final TimeSpan radioCategory;
    public final AppDatabase store;

    static {
        // Each entry pairs a lower and an upper long bound with a label and the tags that belong
        // to that range.
        TimeSpan timeSpan = new TimeSpan(100L, 199L, "Allgemein", SetsKt.setOf("general"));
        TimeSpan timeSpan2 = new TimeSpan(200L, 299L, "Nachrichten", SetsKt.setOf("news"));
        TimeSpan timeSpan3 = new TimeSpan(300L, 999L, "Sport", SetsKt.setOf("sports"));
        TimeSpan timeSpan4 = new TimeSpan(1000L, 1099L, "Kinder", SetsKt.setOf("kids"));
        TimeSpan timeSpan5 = new TimeSpan(1100L, 1199L, "Doku & Wissen", SetsKt.setOf("documentary"));
        TimeSpan timeSpan6 = new TimeSpan(1200L, 1499L, "Filme & Serien", ArraysKt.toSet(new String[]{"movies", "series", "crime", "comedy"}));
        TimeSpan timeSpan7 = new TimeSpan(1500L, 1699L, "Unterhaltung & Musik", ArraysKt.toSet(new String[]{"entertainment", "music", "shop", "religious"}));
        TimeSpan timeSpan8 = new TimeSpan(1700L, 1899L, "Regional", SetsKt.setOf("regional"));
        TimeSpan timeSpan9 = new TimeSpan(2000L, 2999L, "Nonstop", EmptySet.INSTANCE);
        TimeSpan timeSpan10 = new TimeSpan(3000L, 3999L, "Radio", EmptySet.INSTANCE);
        categories = CollectionsKt.listOf(new TimeSpan[]{timeSpan, timeSpan2, timeSpan3, timeSpan4, timeSpan5, timeSpan6, timeSpan7, timeSpan8, timeSpan9, timeSpan10, new TimeSpan(4000L, 5999L, "Weitere", SetsKt.setOf("other"))});
        // Each of the three loops is a single-match search by label. A second match throws through
        // s7.g_2.h, and no match throws NoSuchElementException. Renaming or duplicating one of
        // these labels in the list above therefore makes class initialization fail.
        Iterator it = categories.iterator();
        Object next = null;
        // z, z2 and z3 record whether the loop for "Weitere", "Nonstop" or "Radio" has already
        // found its entry.
        boolean z = false;
        Object next2 = null;
        boolean z2 = false;
        Object next3 = null;
        boolean z3 = false;
        while (true) {
            if (it.hasNext()) {
                Object next4 = it.next();
                if (((TimeSpan) next4).label.equals("Weitere")) {
                    if (z) {
                        s7.g_2.h("Collection contains more than one matching element.");
                        throw null;
                    }
                    next2 = next4;
                    z = true;
                }
            } else if (z) {
                break;
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        otherCategory = (TimeSpan) next2;
        Iterator it2 = categories.iterator();
        while (true) {
            if (it2.hasNext()) {
                Object next5 = it2.next();
                if (((TimeSpan) next5).label.equals("Nonstop")) {
                    if (z2) {
                        s7.g_2.h("Collection contains more than one matching element.");
                        throw null;
                    }
                    next3 = next5;
                    z2 = true;
                }
            } else if (z2) {
                break;
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        nonstopCategory = (TimeSpan) next3;
        Iterator it3 = categories.iterator();
        while (true) {
            if (it3.hasNext()) {
                Object next6 = it3.next();
                if (((TimeSpan) next6).label.equals("Radio")) {
                    if (z3) {
                        s7.g_2.h("Collection contains more than one matching element.");
                        throw null;
                    }
                    next = next6;
                    z3 = true;
                }
            } else if (z3) {
                break;
            } else {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
        }
        radioCategory = (TimeSpan) next;
    }

    public ChannelNumbering(AppDatabase appDatabase) {
        this.store = appDatabase;
    }

    /**
     * Upper-cases the country code with Locale.ROOT, so "de" and "DE" hit the same preset, and
     * returns an empty list when no preset exists. Each preset name is matched in three steps:
     * first its lower-cased form in byLowercase, then the normalized text before the first '.' in
     * byNormalized, and finally the normalized whole name. For example, "ARD.de" tries "ard.de",
     * then normalize("ARD"), then normalize("ARD.de"). Names with no match are dropped. The
     * LinkedHashSet removes repeats but keeps the preset's order.
     */
    public static List resolveKeys(String str, MediaBridge mediaBridge) {
        // Throws NullPointerException right away on a null country code.
        str.getClass();
        Map map = (Map) CountryChannels.codeLookup.getValue();
        String upperCase = str.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        List list = (List) map.get(upperCase);
        if (list == null) {
            return EmptyList.INSTANCE;
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            HashMap byNormalized = (HashMap) mediaBridge.byNormalized;
            str2.getClass();
            HashMap byLowercase = (HashMap) mediaBridge.byLowercase;
            String lowerCase = str2.toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            String cleanDomain = (String) byLowercase.get(lowerCase);
            if (cleanDomain == null) {
                // reading the pattern makes sure the key helpers are initialised
                Regex pattern = MediaKeys.pattern;
                // substringBefore returns the whole name when it has no '.', so for such names
                // this step and the next look up the same key.
                cleanDomain = (String) byNormalized.get(MediaKeys.normalize(StringsKt.substringBefore(str2, '.', str2)));
                if (cleanDomain == null) {
                    cleanDomain = (String) byNormalized.get(MediaKeys.normalize(str2));
                }
            }
            if (cleanDomain != null) {
                linkedHashSet.add(cleanDomain);
            }
        }
        return CollectionsKt.toList(linkedHashSet);
    }

    /**
     * Builds a new MediaBridge from the list on every call, so the lookup maps reflect the list
     * passed in.
     */
    public static List resolveKeysFrom(String str, ArrayList arrayList) {
        str.getClass();
        return resolveKeys(str, new MediaBridge(arrayList));
    }

    /**
     * Only slots numbered 99 or below are considered. With z true (append), numbering starts one
     * above the highest existing low slot, and keys that already hold a low slot are skipped. For
     * example, slots 1, 2 and 5 give a start of 6. With z false (replace), the low slots are
     * cleared and numbering starts at 1. The number grows only when a key is placed, and the loop
     * stops once it passes 99.
     */
    public final void renumber(List list, boolean z) {
        AppDatabase appDatabase = this.store;
        Iterable slots = appDatabase.queries.allChannelSlots().executeAsList();
        ArrayList arrayList = new ArrayList();
        for (Object obj : slots) {
            if (((ChannelSlot) obj).number <= 99L) {
                arrayList.add(obj);
            }
        }
        long jLongValue;
        if (z) {
            Iterator it = arrayList.iterator();
            Long l;
            if (!it.hasNext()) {
                l = null;
            } else {
                l = ((ChannelSlot) it.next()).number;
                while (it.hasNext()) {
                    Long l2 = ((ChannelSlot) it.next()).number;
                    // Keeps the larger number, so l ends as the maximum of the low slots.
                    if (((Comparable) l).compareTo((Object) l2) < 0) {
                        l = l2;
                    }
                }
            }
            // With no low slots, l is null and numbering starts at 0 + 1 = 1.
            jLongValue = (l != null ? l.longValue() : 0L) + 1L;
        } else {
            jLongValue = 1L;
        }
        // The clearing has to happen before the loop below, or replace mode would write over slots
        // that were never cleared.
        if (!z) {
            appDatabase.queries.clearLowChannelSlots();
        }
        Set taken;
        if (z) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            for (ChannelSlot channelSlot : (ArrayList<ChannelSlot>) arrayList) {
                arrayList2.add(channelSlot.channelKey);
            }
            taken = CollectionsKt.toSet(arrayList2);
        } else {
            // In replace mode nothing counts as taken, so every key in the list gets a slot until
            // 99 is reached.
            taken = EmptySet.INSTANCE;
        }
        for (String str : (List<String>) list) {
            if (jLongValue > 99L) {
                break;
            }
            if (!taken.contains(str)) {
                // Deleting the key's old slot first keeps one slot per key. Deleting by number
                // second makes sure no other key still holds the target number.
                appDatabase.queries.deleteChannelSlot(str);
                StoreSession storeSession = appDatabase.queries;
                ((app.db2.SqlDatabase) storeSession.driver).execute(-1276841509, "DELETE FROM channel_slot WHERE number = ?", new IdStatementBinder(jLongValue, 12));
                // Notifies the queries registered under the same identifier as the DELETE just
                // executed, so they see the change.
                storeSession.notifyQueries(-1276841509, new QueryDispatcher2(21));
                appDatabase.queries.saveChannelSlot(jLongValue, str);
                jLongValue += 1L;
            }
        }
    }

    /**
     * Resolves the preset, keeps at most 99 keys, and renumbers them in replace mode. It then
     * stores the keys comma-joined under "slots.follow". A limit of -1 means joinToString never
     * truncates, so the "..." marker is not used.
     */
    public final void assignSlots(String str, ArrayList arrayList) {
        List keys = CollectionsKt.take(resolveKeysFrom(str, arrayList), 99);
        renumber(keys, false);
        this.store.queries.putSetting("slots.follow", CollectionsKt.joinToString(keys, ",", "", "", -1, "...", null));
    }

    /**
     * Reads every channel ordered by number and splits live_categories on commas, dropping empty
     * pieces. It maps the nonstop column to a ChannelArea and builds one Category per row. With no
     * channels it returns without opening a transaction. Otherwise the whole list goes into a
     * single database transaction through CatalogItem.
     */
    public final void reorderChannels() {
        AppDatabase appDatabase = this.store;
        StoreSession storeSession = appDatabase.queries;
        storeSession.getClass();
        app.db.ChannelsForNumberingMapper mapper = app.db.ChannelsForNumberingMapper.INSTANCE;
        String[] strArr = {"channel"};
        app.db2.SqlDatabase sqlDatabase = (app.db2.SqlDatabase) storeSession.driver;
        app.db.NumberingRowAdapter rowAdapter = new app.db.NumberingRowAdapter(0);
        Iterable rows = new app.db.queries.KeyedQuery(1270776735, strArr, sqlDatabase, "channelsForNumbering",
                "SELECT key, name, ref_id, live_categories, nonstop FROM channel ORDER BY number", rowAdapter).executeAsList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (ChannelsForNumbering channelsForNumbering : (Iterable<ChannelsForNumbering>) rows) {
            String str = channelsForNumbering.key;
            String str2 = channelsForNumbering.name;
            String str3 = channelsForNumbering.refId;
            // Splitting an empty string yields one empty piece, which the filter below removes, so
            // a channel with no categories ends up with an empty list.
            Iterable parts = StringsKt.split(channelsForNumbering.liveCategories, new char[]{','}, false, 0);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : parts) {
                if (((String) obj).length() > 0) {
                    arrayList2.add(obj);
                }
            }
            long nonstop = channelsForNumbering.nonstop;
            ChannelArea.Companion.getClass();
            ChannelArea detailRow = l9.EnumLookupInit.toDetailRow(nonstop);
            arrayList.add(new Category(str, str2, str3, arrayList2, detailRow));
        }
        if (arrayList.isEmpty()) {
            return;
        }
        appDatabase.transaction(new CatalogItem(0, this, arrayList));
    }

    /**
     * Maps the rows the same way reorderChannels does, but returns the list, which is empty when
     * there are no channels, and writes nothing.
     */
    public final ArrayList loadChannelEntries() {
        StoreSession storeSession = this.store.queries;
        storeSession.getClass();
        app.db.ChannelsForNumberingMapper mapper = app.db.ChannelsForNumberingMapper.INSTANCE;
        String[] strArr = {"channel"};
        app.db2.SqlDatabase sqlDatabase = (app.db2.SqlDatabase) storeSession.driver;
        app.db.NumberingRowAdapter rowAdapter = new app.db.NumberingRowAdapter(0);
        Iterable rows = new app.db.queries.KeyedQuery(1270776735, strArr, sqlDatabase, "channelsForNumbering",
                "SELECT key, name, ref_id, live_categories, nonstop FROM channel ORDER BY number", rowAdapter).executeAsList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (ChannelsForNumbering channelsForNumbering : (Iterable<ChannelsForNumbering>) rows) {
            String str = channelsForNumbering.key;
            String str2 = channelsForNumbering.name;
            String str3 = channelsForNumbering.refId;
            Iterable parts = StringsKt.split(channelsForNumbering.liveCategories, new char[]{','}, false, 0);
            ArrayList arrayList2 = new ArrayList();
            for (Object obj : parts) {
                if (((String) obj).length() > 0) {
                    arrayList2.add(obj);
                }
            }
            long nonstop = channelsForNumbering.nonstop;
            ChannelArea.Companion.getClass();
            ChannelArea detailRow = l9.EnumLookupInit.toDetailRow(nonstop);
            arrayList.add(new Category(str, str2, str3, arrayList2, detailRow));
        }
        return arrayList;
    }

    // CatalogItem's name for assignSlots.
    public final void applyPreset(String preset, ArrayList channels) {
        assignSlots(preset, channels);
    }

    /** The channel entries (loadChannelEntries) a country preset is matched against. */
    public final ArrayList snapshot() {
        return loadChannelEntries();
    }

    /** The channel keys a country preset resolves to (resolveKeys). */
    public static List channelsFor(String country, MediaBridge bridge) {
        return resolveKeys(country, bridge);
    }
}
